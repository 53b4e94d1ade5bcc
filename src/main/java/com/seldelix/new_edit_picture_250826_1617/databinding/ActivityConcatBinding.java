/*
 * Abstract holder for a layout with an included title bar, a FrameLayout and a RecyclerView. Its
 * one variable, a click listener, is stored in mOnClickListener by the implementation and passed
 * on to the title only.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConcatBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until setOnClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityConcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitle, FrameLayout frameLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.frameLayout = frameLayout;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
