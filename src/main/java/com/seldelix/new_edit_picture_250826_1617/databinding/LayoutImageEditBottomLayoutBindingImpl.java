/*
 * Binds a LinearLayout-rooted bar of five TextViews that share one click listener, variable id 5.
 * mapBindings finds six tagged views: the root at slot 0 and the text views at slots 1 to 5.
 * setOnClickListener stores the listener, sets bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the lock and reassigns the listener
 * to all five views when either bit is set.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutImageEditBottomLayoutBindingImpl extends LayoutImageEditBottomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutImageEditBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutImageEditBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: icMy takes slot 3 and icSd takes slot 2. Moving
        // these casts would swap those two views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.icLj.setTag(null);
        this.icMy.setTag(null);
        this.icSd.setTag(null);
        this.icTz.setTag(null);
        this.icWz.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the last binding tag, the root's, so every tagged view is now untagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing. Any pending 0x1 is lost, but the
                // 0x3 test still passes, so the listener is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled. The cast throws if a non-listener is passed, and any other id
        // returns false without changes.
        if (5 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property 5 observers are notified before the rebind is requested.
        notifyPropertyChanged(5);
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
            // Copying and clearing under the lock lets a setter that runs during the bind raise a
            // flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x2 after construction or 0x1 after a setter both give a nonzero AND
        // with 0x3. A null listener clears clicks on all five views.
        if ((dirtyFlags & 0x3L) != 0) {
                this.icLj.setOnClickListener(mOnClickListener);
                this.icMy.setOnClickListener(mOnClickListener);
                this.icSd.setOnClickListener(mOnClickListener);
                this.icTz.setOnClickListener(mOnClickListener);
                this.icWz.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
