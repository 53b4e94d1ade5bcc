/*
 * Typed handle for a row layout whose only referenced view is one ImageView, set once by the
 * constructor; there are no variables to bind.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    protected RecItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
