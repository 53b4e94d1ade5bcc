/*
 * Abstract holder for a screen with an included title, a FrameLayout, an ImageEditorView, three
 * function tabs and six model thumbnails. Five variables drive it: a function index, a model
 * index, a resource array for the thumbnails and two click listeners. Each variable has an
 * abstract setter that the subclass implements by storing the value in the matching protected
 * field and scheduling a rebind.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_edit_picture_250826_1617.widget.view.sticker.ImageEditorView;

public abstract class ActivityImagePingJieBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitle;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final ImageView vModelOne;

  @NonNull
  public final ImageView vModelTwo;

  @NonNull
  public final ImageView vModelThree;

  @NonNull
  public final ImageView vModelFour;

  @NonNull
  public final ImageView vModelFive;

  @NonNull
  public final ImageView vModelSix;

  /**
   * Which of tvOne to tvThree shows as selected; null binds like 0.
   */
  @Bindable
  protected Integer mFuncationIndex;

  /**
   * Index of the highlighted thumbnail, 0 to 5; any other value highlights none.
   */
  @Bindable
  protected Integer mModelIndex;

  /**
   * Image resource ids for the six thumbnails, read by position.
   */
  @Bindable
  protected int[] mModelRes;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Listener shared by all six thumbnails. It is separate from mOnClickListener, which goes to the
   * tabs and the title.
   */
  @Bindable
  protected View.OnClickListener mOnClickModel;

  protected ActivityImagePingJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitle, FrameLayout layoutImg, ImageEditorView imageEditor,
      TextView tvOne, TextView tvTwo, TextView tvThree, ImageView vModelOne, ImageView vModelTwo,
      ImageView vModelThree, ImageView vModelFour, ImageView vModelFive, ImageView vModelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.layoutImg = layoutImg;
    this.imageEditor = imageEditor;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.vModelOne = vModelOne;
    this.vModelTwo = vModelTwo;
    this.vModelThree = vModelThree;
    this.vModelFour = vModelFour;
    this.vModelFive = vModelFive;
    this.vModelSix = vModelSix;
  }

  public abstract void setFuncationIndex(@Nullable Integer funcationIndex);

  /**
   * Only mFuncationIndex has a getter; it returns whatever the setter stored, possibly null.
   */
  @Nullable
  public Integer getFuncationIndex() {
    return mFuncationIndex;
  }

  public abstract void setModelIndex(@Nullable Integer modelIndex);

  public abstract void setModelRes(@Nullable int[] modelRes);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOnClickModel(@Nullable View.OnClickListener onClickModel);
}
