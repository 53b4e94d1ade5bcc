/*
 * Base type for the photo view binding, exposing one ImageView as a public final field that the
 * subclass supplies from its mapped views.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPic;

    protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPic = imgPic;
    }
}
