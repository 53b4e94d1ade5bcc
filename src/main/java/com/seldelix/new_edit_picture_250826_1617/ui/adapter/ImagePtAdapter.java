/*
 * A list adapter over path strings that forces every row to one fixed size given at construction
 * and loads the path into it with Glide.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qingchen.xtgyaw.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Shows each path as a cell of exactly width x height, cropped to fill.
 */
public class ImagePtAdapter extends BaseRecylerAdapter<String> {

    private final int width, height;

    public ImagePtAdapter(Context context, List<String> datas, int layoutId, int width, int height) {
        super(context, datas, layoutId);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onBindItem(BaseRecylerAdapter.ViewHolder holder, int position, String item) {
        // Reapplied on every bind so each recycled row keeps the same size. The values are in
        // pixels: for example, width 300 and height 400 give a 300 by 400 px cell.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        holder.itemView.setLayoutParams(lp);
        ImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(mContext).load(item).centerCrop().into(imageView);
    }
}
