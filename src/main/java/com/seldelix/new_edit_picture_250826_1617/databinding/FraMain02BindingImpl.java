/*
 * Concrete binding for fra_main_02. The constructor maps the layout's views into a 17-slot array,
 * passes them to the parent's final fields, and then keeps one click listener on five containers.
 * mDirtyFlags, guarded by synchronized(this), records pending work: 0x1 for a new listener and 0x2
 * for a full invalidate. Setting either bit requests a rebind. executeBindings swaps the bits out
 * under the lock and, if the 0x3 mask matches, writes the current listener to each container.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qingchen.xtgyaw.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.ic_text1, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.ic_img2, 10);
        sViewsWithIds.put(R.id.ic_img3, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.ic_img4, 13);
        sViewsWithIds.put(R.id.ic_img5, 14);
        sViewsWithIds.put(R.id.dataRec, 15);
        sViewsWithIds.put(R.id.ic_error, 16);
    }
    /**
     * The CoordinatorLayout at slot 0, kept only in this class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 gives slots 0 through 16, matching the indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, for example: 2 → icZypj, 3 → icBjpj, 4 → icHxpt, 5 → icSjpj, and 12 →
        // container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[6]
            );
        // Empties the tags used for mapping on the five containers and the root, before setRootTag
        // records this binding on root.
        this.con1.setTag(null);
        this.icBjpj.setTag(null);
        this.icHxpt.setTag(null);
        this.icSjpj.setTag(null);
        this.icZypj.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the containers receive the listener, null at this point, once
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. That bit falls inside the 0x3 mask, so the next
                // executeBindings applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits to be consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. Other ids return false and leave the binding unchanged.
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Storing before flagging means the pass that sees bit 0x1 reads this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports a change on property id 5, the id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored by returning
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for
            // a later pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, flags 0x3, after an invalidate and then a setter, give 0x3 & 0x3 = 0x3. The
        // five containers are then updated once, not twice. Flags 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
                this.con1.setOnClickListener(onClickListener);
                this.icBjpj.setOnClickListener(onClickListener);
                this.icHxpt.setOnClickListener(onClickListener);
                this.icSjpj.setOnClickListener(onClickListener);
                this.icZypj.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
