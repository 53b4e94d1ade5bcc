/*
 * Abstract binding for a bar of five TextViews, exposed as final fields, plus a bindable click
 * listener. Subclasses apply that listener to the views through setOnClickListener. The
 * constructor only stores the views it is given.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageEditBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView icLj;

  @NonNull
  public final TextView icMy;

  @NonNull
  public final TextView icSd;

  @NonNull
  public final TextView icTz;

  @NonNull
  public final TextView icWz;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutImageEditBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView icLj, TextView icMy, TextView icSd, TextView icTz,
      TextView icWz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLj = icLj;
    this.icMy = icMy;
    this.icSd = icSd;
    this.icTz = icTz;
    this.icWz = icWz;
  }

  /**
   * Implementations store the listener and schedule it onto the five views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
