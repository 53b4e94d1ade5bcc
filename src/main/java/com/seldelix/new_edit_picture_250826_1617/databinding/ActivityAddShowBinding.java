/*
 * Abstract view holder for a screen with a RecyclerView, two text buttons, an included title bar
 * and a bottom bar. The views are fixed once in the constructor. Its one variable, a click
 * listener, is set through setOnClickListener, whose implementation stores the listener and
 * schedules a rebind.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddShowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final TextView icDelete;

    @NonNull
    public final TextView icShare;

    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final LinearLayout linearBottom;

    /**
     * The listener the implementation hands to both buttons and to the title. Null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityAddShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, TextView icDelete, TextView icShare,
            LayoutTitleBinding includeTitle, LinearLayout linearBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.icDelete = icDelete;
        this.icShare = icShare;
        this.includeTitle = includeTitle;
        this.linearBottom = linearBottom;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
