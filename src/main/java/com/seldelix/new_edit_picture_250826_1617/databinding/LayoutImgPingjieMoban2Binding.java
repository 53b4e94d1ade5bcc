/*
 * Keeps the three ImgPingJieItemView items of its layout as non-null public final fields, set once
 * through the protected constructor.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_edit_picture_250826_1617.widget.view.ImgPingJieItemView;

public abstract class LayoutImgPingjieMoban2Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  /**
   * Stores each passed view directly after the superclass setup, in the one, two, three order of
   * the parameters.
   */
  protected LayoutImgPingjieMoban2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieTwo,
      ImgPingJieItemView itemPingjieThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieTwo = itemPingjieTwo;
    this.itemPingjieThree = itemPingjieThree;
  }
}
