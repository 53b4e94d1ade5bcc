/*
 * Base type for the image editing screen binding. It exposes the canvas frame, sticker view, image
 * view, five seek bars, two bottom rows and five included layout bindings as public final fields.
 * It also holds one bindable click listener that subclasses apply through setOnClickListener.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityMakeImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCanvas;

  /**
   * This is the title include; like the other fields below whose type is a binding, it holds an
   * included layout's binding rather than a view.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LayoutImageEditBottomLayoutBinding layoutBottomAdd;

  @NonNull
  public final LayoutImageEditFilterLayoutBinding layoutFilterAdd;

  @NonNull
  public final LayoutImageEditStickerLayoutBinding layoutStickerAdd;

  @NonNull
  public final LayoutImageEditTextStickerLayoutBinding layoutTextStickerAdd;

  @NonNull
  public final LinearLayout llBottomMb;

  @NonNull
  public final LinearLayout llBottomSd;

  @NonNull
  public final SeekBar mSmoothValueBar;

  @NonNull
  public final SeekBar mWhiteValueBar;

  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final SeekBar seekbar2;

  @NonNull
  public final SeekBar seekbar3;

  @NonNull
  public final StickerView stickersLayout;

  /**
   * Last listener passed to setOnClickListener; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow the field order, not the slot order the subclass reads them in, so swapping
   * same-typed arguments such as the seek bars would still compile but bind the wrong views.
   */
  protected ActivityMakeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCanvas, LayoutTitleBinding include, ImageView ivImg,
      LayoutImageEditBottomLayoutBinding layoutBottomAdd,
      LayoutImageEditFilterLayoutBinding layoutFilterAdd,
      LayoutImageEditStickerLayoutBinding layoutStickerAdd,
      LayoutImageEditTextStickerLayoutBinding layoutTextStickerAdd, LinearLayout llBottomMb,
      LinearLayout llBottomSd, SeekBar mSmoothValueBar, SeekBar mWhiteValueBar, SeekBar seekbar1,
      SeekBar seekbar2, SeekBar seekbar3, StickerView stickersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.include = include;
    this.ivImg = ivImg;
    this.layoutBottomAdd = layoutBottomAdd;
    this.layoutFilterAdd = layoutFilterAdd;
    this.layoutStickerAdd = layoutStickerAdd;
    this.layoutTextStickerAdd = layoutTextStickerAdd;
    this.llBottomMb = llBottomMb;
    this.llBottomSd = llBottomSd;
    this.mSmoothValueBar = mSmoothValueBar;
    this.mWhiteValueBar = mWhiteValueBar;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.stickersLayout = stickersLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
