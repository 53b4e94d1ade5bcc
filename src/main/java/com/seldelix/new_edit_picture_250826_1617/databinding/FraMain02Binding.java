/*
 * Gives typed, non-null handles to the views of the fra_main_02 layout. The set includes five
 * ConstraintLayout containers, several images, a RecyclerView and a FrameLayout, plus one bindable
 * click listener. The static factories inflate the layout or wrap an existing tree, and all of
 * them route through ViewDataBinding.inflateInternal or bind with this layout's id. The overloads
 * without a component fill in DataBindingUtil's default component. The view fields are fixed in
 * the constructor, and only the listener can change afterwards, through the abstract setter.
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

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout icBjpj;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final ConstraintLayout icHxpt;

  @NonNull
  public final ImageView icImg2;

  @NonNull
  public final ImageView icImg3;

  @NonNull
  public final ImageView icImg4;

  @NonNull
  public final ImageView icImg5;

  @NonNull
  public final ConstraintLayout icSjpj;

  @NonNull
  public final TextView icText1;

  @NonNull
  public final ConstraintLayout icZypj;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * The listener most recently set. It stays null until setOnClickListener stores a value, and
   * getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, FrameLayout container, RecyclerView dataRec, Guideline guideline2,
      ConstraintLayout icBjpj, ImageView icError, ConstraintLayout icHxpt, ImageView icImg2,
      ImageView icImg3, ImageView icImg4, ImageView icImg5, ConstraintLayout icSjpj,
      TextView icText1, ConstraintLayout icZypj, ImageView img1, StatusBarView statusBarView) {
    // Forwards the binding component, the root view and the number of tracked observable fields.
    // The concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.container = container;
    this.dataRec = dataRec;
    this.guideline2 = guideline2;
    this.icBjpj = icBjpj;
    this.icError = icError;
    this.icHxpt = icHxpt;
    this.icImg2 = icImg2;
    this.icImg3 = icImg3;
    this.icImg4 = icImg4;
    this.icImg5 = icImg5;
    this.icSjpj = icSjpj;
    this.icText1 = icText1;
    this.icZypj = icZypj;
    this.img1 = img1;
    this.statusBarView = statusBarView;
  }

  /**
   * An implementation must store the listener and request a rebind, so that it is applied to the
   * clickable containers.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain02Binding bind(@NonNull View view) {
    // Binds to a tree that is already inflated rather than inflating another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root, and root's layout
    // params apply to it.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fra_main_02.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
