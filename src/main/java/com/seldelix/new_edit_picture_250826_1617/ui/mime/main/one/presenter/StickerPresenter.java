/*
 * Fills the sticker panel's horizontal list with one padded square ImageView per drawable in
 * STICKERS and, on a tap, passes that drawable's resource id to
 * PhotoEditCallback.onAddBitmapSticker. Nothing is kept in fields after construction.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImageEditStickerLayoutBinding;

/** The picture-sticker list; a tap hands the image's resource id on. */
public class StickerPresenter {
    /**
     * The list shows these four images in this order, and a tile's position indexes this array.
     */
    private static final int[] STICKERS = {R.mipmap.sticker_01, R.mipmap.sticker_02, R.mipmap.sticker_03, R.mipmap.sticker_04};

    public StickerPresenter(Activity activity, LayoutImageEditStickerLayoutBinding binding, PhotoEditCallback callback) {
        float density = activity.getResources().getDisplayMetrics().density;
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(activity);
                // 64 dp squares with 8 dp padding; e.g. density 3.0 gives 192 px tiles with 24 px
                // on each side, leaving 144 px for the image.
                view.setLayoutParams(new RecyclerView.LayoutParams((int) (64 * density), (int) (64 * density)));
                int padding = (int) (8 * density);
                view.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(STICKERS[position]);
                // The resource id is passed on, not a decoded bitmap, so the callback decides how
                // to load it.
                holder.itemView.setOnClickListener(v -> callback.onAddBitmapSticker(STICKERS[position]));
            }

            @Override
            public int getItemCount() {
                return STICKERS.length;
            }
        });
    }
}
