/*
 * Shows picture rows as image tiles and adds an edit mode in which each row shows a checkbox and a
 * tap toggles that row's id in a shared selection set. setEditMode switches the mode and re-binds
 * every row, and leaving edit mode empties the selection. getSelectedPictures maps the id set back
 * onto the current data list, so it returns only ids still present in the list, in list order.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrivateTwoAdapter extends BaseRecylerAdapter<PictureBean> {
    // Row ids, so a selection survives the list being reloaded with new objects.
    private final Set<Integer> selectedIds = new HashSet<>();
    /**
     * Read by onBindItem on every bind, so a change only shows after the rows are re-bound.
     */
    private boolean editMode;

    public PrivateTwoAdapter(Context context, List<PictureBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            // Clearing here means that re-entering edit mode starts with nothing checked.
            selectedIds.clear();
        }
        // Every visible row must re-bind so that its checkbox is shown or hidden to match the new
        // mode.
        notifyDataSetChanged();
    }

    public List<PictureBean> getSelectedPictures() {
        List<PictureBean> selected = new ArrayList<>();
        for (PictureBean p : mDatas) {
            if (selectedIds.contains(p.getId())) {
                selected.add(p);
            }
        }
        return selected;
    }

    @Override
    protected void onBindItem(ViewHolder holder, int position, PictureBean item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getPath()).into(ivImage);
        CheckBox cbSelect = holder.getView(R.id.cb_select);
        cbSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Set on every bind because a recycled holder still carries the checked state of the row
        // it showed before.
        cbSelect.setChecked(selectedIds.contains(item.getId()));
        if (editMode) {
            // Replaces the item click listener the base adapter set: in edit mode a tap selects.
            holder.itemView.setOnClickListener(v -> {
                // remove returns false when the id was absent, so one call both unselects a
                // selected row and tells whether to add it; e.g. id 7 not in the set → remove
                // gives false → 7 is added and the box is checked.
                if (!selectedIds.remove(item.getId())) {
                    selectedIds.add(item.getId());
                }
                cbSelect.setChecked(selectedIds.contains(item.getId()));
            });
        }
    }
}
