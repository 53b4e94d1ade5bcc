/*
 * Base type for a photo detail screen binding. It exposes three TextViews, an ImageView and the
 * included title binding as public final fields, plus a bindable click listener that subclasses
 * apply through setOnClickListener.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoShowTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView icDelete;

    @NonNull
    public final TextView icJm;

    @NonNull
    public final TextView icShare;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final LayoutTitleBinding includeTitle;

    /**
     * Last listener passed to setOnClickListener; it is null until one is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Arguments follow field order, while the subclass reads them from slots 3, 1, 2, 5 and 4.
     */
    protected ActivityPhotoShowTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView icDelete, TextView icJm, TextView icShare, ImageView imgPic,
            LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icDelete = icDelete;
        this.icJm = icJm;
        this.icShare = icShare;
        this.imgPic = imgPic;
        this.includeTitle = includeTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
