/*
 * Base type for a screen binding that exposes a RecyclerView, a TextView and the included title
 * binding as public final fields, plus a bindable click listener applied by subclasses through
 * setOnClickListener.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrivateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final TextView zwtit;

    /**
     * Last listener passed to setOnClickListener; it is null until one is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass passes slots 2, 1 and 3 in this order.
     */
    protected ActivityPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, LayoutTitleBinding includeTitle, TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.includeTitle = includeTitle;
        this.zwtit = zwtit;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
