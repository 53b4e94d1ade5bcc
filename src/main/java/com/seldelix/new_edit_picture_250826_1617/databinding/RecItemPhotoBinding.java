/*
 * Typed handle for a row with an image and a selection check box. Both references are fixed at
 * construction and no variables are declared, so the checked state must be set on cbSelect
 * directly.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivImage;

    protected RecItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSelect, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivImage = ivImage;
    }
}
