/*
 * Binds the image editing layout, where static tables place five includes in slots 1 to 5 and ten
 * views with ids in slots 6 to 15. The constructor casts the sixteen slots into the base fields
 * and registers every include as a child. One click listener variable, id 5, is stored and marked
 * with bit 0x1, and executeBindings forwards it only to the title and bottom includes before
 * running each child's pass. Invalidation and pending checks cascade to all five children.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qingchen.xtgyaw.R;

public class ActivityMakeImageBindingImpl extends ActivityMakeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; every include sits directly under the root at slot 0, and the layout
        // names, slot numbers and layout resources must stay aligned by position across the three
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_title", "layout_image_edit_filter_layout", "layout_image_edit_sticker_layout", "layout_image_edit_text_sticker_layout", "layout_image_edit_bottom_layout"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_title, R.layout.layout_image_edit_filter_layout, R.layout.layout_image_edit_sticker_layout, R.layout.layout_image_edit_text_sticker_layout, R.layout.layout_image_edit_bottom_layout});
        // Each id maps a view to its slot, which the constructor reads back by index; for example,
        // R.id.iv_img maps to 8, and bindings[8] is then cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_canvas, 6);
        sViewsWithIds.put(R.id.stickers_layout, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.ll_bottom_sd, 9);
        sViewsWithIds.put(R.id.seekbar1, 10);
        sViewsWithIds.put(R.id.seekbar2, 11);
        sViewsWithIds.put(R.id.seekbar3, 12);
        sViewsWithIds.put(R.id.ll_bottom_mb, 13);
        sViewsWithIds.put(R.id.mSmoothValueBar, 14);
        sViewsWithIds.put(R.id.mWhiteValueBar, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMakeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMakeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on slot numbers matching the tables above; a slot holding a view of
        // another type fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (LayoutTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (LayoutImageEditBottomLayoutBinding) bindings[5]
            , (LayoutImageEditFilterLayoutBinding) bindings[2]
            , (LayoutImageEditStickerLayoutBinding) bindings[3]
            , (LayoutImageEditTextStickerLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (com.xiaopo.flying.sticker.StickerView) bindings[7]
            );
        // Every include is registered as a child so its pass runs from this binding.
        setContainedBinding(this.include);
        setContainedBinding(this.layoutFilterAdd);
        setContainedBinding(this.layoutStickerAdd);
        setContainedBinding(this.layoutTextStickerAdd);
        setContainedBinding(this.layoutBottomAdd);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // All five children are invalidated so a full refresh reaches their views as well.
        include.invalidateAll();
        layoutFilterAdd.invalidateAll();
        layoutStickerAdd.invalidateAll();
        layoutTextStickerAdd.invalidateAll();
        layoutBottomAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the check stops at the first child with pending work.
        return include.hasPendingBindings() || layoutFilterAdd.hasPendingBindings()
                || layoutStickerAdd.hasPendingBindings() || layoutTextStickerAdd.hasPendingBindings()
                || layoutBottomAdd.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 (listener set) or bit 0x2 (full invalidate) triggers the forward; the filter
        // include and both sticker includes never receive this listener.
        if ((dirtyFlags & 0x3L) != 0) {
                this.include.setOnClickListener(mOnClickListener);
                this.layoutBottomAdd.setOnClickListener(mOnClickListener);
        }
        // Child passes run after the forward, so whatever the forward changed in a child can be
        // bound in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(layoutFilterAdd);
        executeBindingsOn(layoutStickerAdd);
        executeBindingsOn(layoutTextStickerAdd);
        executeBindingsOn(layoutBottomAdd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
