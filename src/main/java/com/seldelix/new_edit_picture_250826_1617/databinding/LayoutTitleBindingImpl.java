/*
 * Binds the title bar's three variables to its views through a dirty-bit mask. Each setter stores
 * its value, sets its own bit and schedules a rebind. executeBindings later takes and clears the
 * mask and writes only the views whose bits were set. invalidateAll sets a separate bit that
 * reapplies the click listener but leaves both texts alone.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root FrameLayout, and 1 to 4 hold the views handed to the
        // base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are found, leaving each tag slot free; setRootTag then
        // stores this binding on the root view.
        this.ivTitleBack.setTag(null);
        this.ivTitleRight.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With only bit 0x8 set, it hooks up the listener and writes no
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setTitleStr((String) variable);
        }
        else if (7 == variableId) {
            setTitleRight((String) variable);
        }
        else if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitleRight(@Nullable String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setter called while this pass runs sets a
            // fresh bit for the next pass instead of being wiped unseen.
            mDirtyFlags = 0;
        }
        // The texts are written only when their own variable was set, so a full rebind does not
        // wipe text a screen put on tvTitle / tvTitleRight directly.
        if ((dirtyFlags & 0x1L) != 0) {
                this.tvTitle.setText(mTitleStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.tvTitleRight.setText(mTitleRight);
        }
        // 0xc is the listener bit 0x4 plus the full-rebind bit 0x8. Example: after
        // setTitleRight("Save") the mask is 0x2, so only tvTitleRight's text changes; after
        // invalidateAll it is 0x8, so the listener is reapplied to all three views, including when
        // it is null.
        if ((dirtyFlags & 0xcL) != 0) {
                this.ivTitleBack.setOnClickListener(mOnClickListener);
                this.ivTitleRight.setOnClickListener(mOnClickListener);
                this.tvTitleRight.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): titleRight
        flag 2 (0x4L): OnClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
