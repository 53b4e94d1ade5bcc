/*
 * Binds a screen with three function tabs and six model thumbnails. Each of the five setters
 * stores its value, sets its own dirty bit (0x1 to 0x10), notifies its variable id and requests a
 * rebind; invalidateAll sets 0x20. executeBindings copies and clears the flags, then runs each
 * block whose mask contains a set bit or 0x20: tab selection, thumbnail highlight, thumbnail
 * images, listeners and the fixed title text. Last, it runs the included title's pending bindings.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qingchen.xtgyaw.R;

public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 3 are the tabs, 4 to 9 are the thumbnails, 10 is the
        // included title, and 11 and 12 are the frame and editor found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {10}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 11);
        sViewsWithIds.put(R.id.image_editor, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The six thumbnails in slot order 4 to 9; the loops in executeBindings treat a thumbnail's
     * position in this array as its model index.
     */
    private final ImageView[] models;

    public ActivityImagePingJieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityImagePingJieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutTitleBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.seldelix.new_edit_picture_250826_1617.widget.view.sticker.ImageEditorView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        // Built after super() has assigned vModelOne to vModelSix, because those fields are read
        // here.
        this.models = new ImageView[] {vModelOne, vModelTwo, vModelThree, vModelFour, vModelFive, vModelSix};
        for (ImageView model : models) {
            model.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit, which every block in executeBindings includes in its
                // mask, so the first pass runs all of them.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 to 6 match the ids the five setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setFuncationIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setModelIndex((Integer) variable);
        }
        else if (4 == variableId) {
            setModelRes((int[]) variable);
        }
        else if (5 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setOnClickModel((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuncationIndex(@Nullable Integer FuncationIndex) {
        this.mFuncationIndex = FuncationIndex;
        synchronized(this) {
            // Each setter owns one bit: 0x1 here, then 0x2, 0x4, 0x8 and 0x10 for the four setters
            // below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setModelIndex(@Nullable Integer ModelIndex) {
        this.mModelIndex = ModelIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModelRes(@Nullable int[] ModelRes) {
        this.mModelRes = ModelRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setOnClickModel(@Nullable View.OnClickListener OnClickModel) {
        this.mOnClickModel = OnClickModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Selected state and text color change together; the two literals are the selected and the
     * unselected text color.
     */
    private static void selectTab(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(selected ? 0xFFFF6A00 : 0xFF333333);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setter called during this pass marks its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs on 0x1 or 0x20. safeUnbox turns a null index into 0, so the first tab is selected
        // until an index is set. With index 2 only tvThree is selected, and an index outside 0..2
        // leaves all three unselected.
        if ((dirtyFlags & 0x21L) != 0) {
                int funcationIndex = safeUnbox(mFuncationIndex);
                selectTab(this.tvOne, funcationIndex == 0);
                selectTab(this.tvTwo, funcationIndex == 1);
                selectTab(this.tvThree, funcationIndex == 2);
        }
        // With modelIndex 3, vModelFour is selected and gets the highlight background, and the
        // other five get a transparent one. A null index unboxes to 0 and highlights the first
        // thumbnail.
        if ((dirtyFlags & 0x22L) != 0) {
                int modelIndex = safeUnbox(mModelIndex);
                for (int i = 0; i < models.length; i++) {
                    models[i].setSelected(modelIndex == i);
                    models[i].setBackgroundColor(modelIndex == i ? 0xFFFF6A00 : 0x00000000);
                }
        }
        // getFromArray returns 0 for a null array or a position past its end, so with a four-entry
        // array the last two thumbnails get resource id 0.
        if ((dirtyFlags & 0x24L) != 0) {
                for (int i = 0; i < models.length; i++) {
                    models[i].setImageResource(getFromArray(mModelRes, i));
                }
        }
        // The tabs and the title share mOnClickListener; the thumbnails use mOnClickModel in the
        // block below.
        if ((dirtyFlags & 0x28L) != 0) {
                this.tvOne.setOnClickListener(mOnClickListener);
                this.tvTwo.setOnClickListener(mOnClickListener);
                this.tvThree.setOnClickListener(mOnClickListener);
                this.includeTitle.setOnClickListener(mOnClickListener);
        }
        // Runs on 0x10 or 0x20, giving every thumbnail the same listener, possibly null.
        if ((dirtyFlags & 0x30L) != 0) {
                for (ImageView model : models) {
                    model.setOnClickListener(mOnClickModel);
                }
        }
        // Only the invalidate bit sets the title text, since the text depends on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
                this.includeTitle.setTitleStr("图片拼接");
        }
        // Runs the included title's pending bindings within this pass, after the values above were
        // handed to it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): funcationIndex
        flag 1 (0x2L): modelIndex
        flag 2 (0x4L): modelRes
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): onClickModel
        flag 5 (0x20L): null
    flag mapping end*/
}
