/*
 * Base type exposing the jigsaw screen's included title binding, a FrameLayout and a GridLayout as
 * public final fields that the subclass fills from its mapped views.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLayoutJigsawBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GridLayout container;

  /**
   * Field values come straight from the subclass, which supplies them in this argument order.
   */
  protected ActivityLayoutJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitle, FrameLayout frameLayout, GridLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.frameLayout = frameLayout;
    this.container = container;
  }
}
