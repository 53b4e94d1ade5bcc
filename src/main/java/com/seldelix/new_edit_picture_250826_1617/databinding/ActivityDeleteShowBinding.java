/*
 * Abstract holder for a screen with a RecyclerView, a delete button, the icHf button, an included
 * title and a bottom bar. The constructor fixes the views once, and setOnClickListener,
 * implemented by the subclass, is the only way to set its click-listener variable.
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

public abstract class ActivityDeleteShowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final TextView icDelete;

    @NonNull
    public final TextView icHf;

    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final LinearLayout linearBottom;

    /**
     * One listener for both buttons and the title. Null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityDeleteShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, TextView icDelete, TextView icHf,
            LayoutTitleBinding includeTitle, LinearLayout linearBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.icDelete = icDelete;
        this.icHf = icHf;
        this.includeTitle = includeTitle;
        this.linearBottom = linearBottom;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
