/*
 * A list adapter whose items are image paths or URLs held as strings; each bound row loads its
 * string into the row's iv_image view through Glide.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qingchen.xtgyaw.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class FimageAdapter extends BaseRecylerAdapter<String> {

    public FimageAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindItem(ViewHolder holder, int position, String item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        // into replaces any earlier load on a recycled view.
        Glide.with(mContext).load(item).into(ivImage);
    }
}
