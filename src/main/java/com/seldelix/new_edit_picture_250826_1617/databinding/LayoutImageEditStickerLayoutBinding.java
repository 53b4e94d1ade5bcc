/*
 * Abstract binding for a layout with one RecyclerView, exposed as the final field recycler. The
 * constructor stores it after the common arguments go to ViewDataBinding.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutImageEditStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected LayoutImageEditStickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the same RecyclerView serves this binding for its whole life.
    this.recycler = recycler;
  }
}
