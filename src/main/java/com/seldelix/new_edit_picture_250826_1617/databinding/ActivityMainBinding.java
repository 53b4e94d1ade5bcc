/*
 * Base type for the main screen binding, exposing a FrameLayout container, three tab TextViews and
 * a bindable click listener that subclasses must apply through setOnClickListener.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTwo;

  /**
   * Holds the last listener given to setOnClickListener; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The tab arguments arrive in the order one, three, two, matching the field order rather than
   * the tab numbers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView tabOne, TextView tabThree, TextView tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
