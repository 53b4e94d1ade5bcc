/*
 * Abstract binding for a text-entry panel. It exposes a LinearLayout named colors, an EditText and
 * a confirm TextView as final fields, and the constructor stores the three views in that order.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageEditTextStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colors;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvConfirm;

  protected LayoutImageEditTextStickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout colors, EditText etText, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colors = colors;
    this.etText = etText;
    // All three fields are final, so the views stay fixed for the life of the binding.
    this.tvConfirm = tvConfirm;
  }
}
