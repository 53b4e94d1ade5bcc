/*
 * Binds a fragment layout rooted at a CoordinatorLayout and shares one View.OnClickListener,
 * variable id 5, among five of its views. Sixteen views are collected into a bindings array and
 * handed, by slot, to the FraMain03Binding constructor. setOnClickListener stores the listener,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the flags under the lock, then assigns the listener to con1, icYskj, icZjtj,
 * icZzz and setXX when either bit is set.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qingchen.xtgyaw.R;

public class FraMain03BindingImpl extends FraMain03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each resource id its slot in the bindings array. Slots 6 to 15 are found by id,
        // while slots 0 to 5 are not in this map and so are reached through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.ic_text1, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.ic_img2, 11);
        sViewsWithIds.put(R.id.ic_img3, 12);
        sViewsWithIds.put(R.id.ic_img5, 13);
        sViewsWithIds.put(R.id.dataRec, 14);
        sViewsWithIds.put(R.id.ic_error, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FraMain03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 has to reach the highest slot in sViewsWithIds, which is 15. Otherwise
        // mapBindings would have no place for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraMain03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. The cast at each position
        // must match the type the base constructor expects at that position, so slots are passed
        // out of numeric order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[6]
            );
        // Clears the binding tags on the views reached by tag, slots 1 to 5 here and the root
        // below.
        this.con1.setTag(null);
        this.icYskj.setTag(null);
        this.icZjtj.setTag(null);
        this.icZzz.setTag(null);
        this.setXX.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view.
        setRootTag(root);
        // Called only after every field is assigned, because the bind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. Assigning rather than OR-ing drops any pending
                // 0x1, but 0x2 alone passes the 0x3 test in executeBindings, so the listener is
                // still reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable here. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without touching the binding.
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
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told first, then the view update is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during the bind raises
            // a fresh flag for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives all five views the same listener. A null listener removes
        // click handling from all of them.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after only setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the five views are updated. With flags 0 they are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                this.con1.setOnClickListener(onClickListener);
                this.icYskj.setOnClickListener(onClickListener);
                this.icZjtj.setOnClickListener(onClickListener);
                this.icZzz.setOnClickListener(onClickListener);
                this.setXX.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
