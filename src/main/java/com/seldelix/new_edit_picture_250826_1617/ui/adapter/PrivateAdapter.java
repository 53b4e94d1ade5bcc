/*
 * A list adapter over PictureBean rows; binding loads each bean's path into the row's iv_image
 * view with Glide and ignores its type and ishsz values.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.entitys.PictureBean;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PrivateAdapter extends BaseRecylerAdapter<PictureBean> {

    public PrivateAdapter(Context context, List<PictureBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindItem(ViewHolder holder, int position, PictureBean item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        // into cancels any earlier load on this recycled view.
        Glide.with(mContext).load(item.getPath()).into(ivImage);
    }
}
