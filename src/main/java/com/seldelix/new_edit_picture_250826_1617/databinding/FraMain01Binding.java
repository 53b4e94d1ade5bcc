/*
 * Gives typed, non-null handles to the views of the fra_main_01 layout, along with one bindable
 * click listener. Its static factories either inflate that layout or wrap a view tree that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind, called with the
 * layout id, and the object that comes back is cast to this type. The overloads that take no
 * component pass DataBindingUtil's default component. The view fields are set once, through the
 * constructor, and the abstract setter pushes the listener onto views.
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

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FrameLayout container5;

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
  public final ImageView icImg4;

  @NonNull
  public final ConstraintLayout icLj;

  @NonNull
  public final ConstraintLayout icMy;

  @NonNull
  public final TextView icText1;

  @NonNull
  public final ConstraintLayout icXt;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Holds the listener last given to setOnClickListener. getOnClickListener returns it as it is,
   * so it reads null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, FrameLayout container5, RecyclerView dataRec, Guideline guideline2,
      ImageView icError, ImageView icImg2, ImageView icImg3, ImageView icImg4,
      ConstraintLayout icLj, ConstraintLayout icMy, TextView icText1, ConstraintLayout icXt,
      ImageView img1, StatusBarView statusBarView) {
    // The third argument is the count of observable fields the binding tracks. The concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.container5 = container5;
    this.dataRec = dataRec;
    this.guideline2 = guideline2;
    this.icError = icError;
    this.icImg2 = icImg2;
    this.icImg3 = icImg3;
    this.icImg4 = icImg4;
    this.icLj = icLj;
    this.icMy = icMy;
    this.icText1 = icText1;
    this.icXt = icXt;
    this.img1 = img1;
    this.statusBarView = statusBarView;
  }

  /**
   * An implementation must store the listener in mOnClickListener and arrange a rebind, so that
   * the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added as a child of root.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and the false flag mean the new tree belongs to no container until the caller
    // adds it.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fra_main_01, so that bind returns this
    // binding type.
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
