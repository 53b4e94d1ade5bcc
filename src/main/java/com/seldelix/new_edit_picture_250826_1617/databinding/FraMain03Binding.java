/*
 * Gives typed, non-null handles to the views of the fra_main_03 layout: three ConstraintLayout
 * containers, images, two TextViews, a RecyclerView, a FrameLayout and a guideline. It also holds
 * one bindable click listener. Every static factory resolves to ViewDataBinding.inflateInternal or
 * bind with this layout's id, and casts the result to this type. The overloads without a component
 * use DataBindingUtil's default. The view fields are assigned only in the constructor, and the
 * listener changes only through the abstract setter.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qingchen.xtgyaw.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final ImageView icImg2;

  @NonNull
  public final ImageView icImg3;

  @NonNull
  public final ImageView icImg5;

  @NonNull
  public final TextView icText1;

  @NonNull
  public final ConstraintLayout icYskj;

  @NonNull
  public final ConstraintLayout icZjtj;

  @NonNull
  public final ConstraintLayout icZzz;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView setXX;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Read by getOnClickListener and written by a setOnClickListener implementation. It is null
   * until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, FrameLayout container, RecyclerView dataRec, Guideline guideline2,
      ImageView icError, ImageView icImg2, ImageView icImg3, ImageView icImg5, TextView icText1,
      ConstraintLayout icYskj, ConstraintLayout icZjtj, ConstraintLayout icZzz, ImageView img1,
      TextView setXX, StatusBarView statusBarView) {
    // The superclass receives the component, the root view and the count of observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.container = container;
    this.dataRec = dataRec;
    this.guideline2 = guideline2;
    this.icError = icError;
    this.icImg2 = icImg2;
    this.icImg3 = icImg3;
    this.icImg5 = icImg5;
    this.icText1 = icText1;
    this.icYskj = icYskj;
    this.icZjtj = icZjtj;
    this.icZzz = icZzz;
    this.img1 = img1;
    this.setXX = setXX;
    this.statusBarView = statusBarView;
  }

  /**
   * Left abstract, so the concrete binding decides which views get the listener and when it is
   * applied.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain03Binding bind(@NonNull View view) {
    // Wraps an already inflated view tree and does not create new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added under root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fra_main_03.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
