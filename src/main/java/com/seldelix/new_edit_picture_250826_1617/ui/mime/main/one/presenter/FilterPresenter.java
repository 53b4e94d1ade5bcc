/*
 * Fills the filter panel's horizontal list with one square text tile per entry in NAMES and, on a
 * tap, reports the tile's position and name to PhotoEditCallback.onFilter. Nothing is kept in
 * fields; the adapter captures the activity, the tile size and the callback.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImageEditFilterLayoutBinding;

/** The filter list; an item's position is its PhotoProcessing filter id. */
public class FilterPresenter {
    /**
     * Order matters: a name's index is the value onFilter receives, so reordering changes which
     * filter each tile asks for. The names mean original, black-and-white, nostalgic, invert, warm
     * and cool.
     */
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "反色", "暖色", "冷色"};

    public FilterPresenter(Activity activity, LayoutImageEditFilterLayoutBinding binding, String path, PhotoEditCallback callback) {
        // 64 dp in pixels; e.g. density 2.0 gives 128 px square tiles.
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(activity);
                view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                view.setGravity(Gravity.CENTER);
                view.setTextColor(0xFF333333);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(NAMES[position]);
                // The position is captured at bind time; the list never changes, so it stays valid
                // for the holder.
                holder.itemView.setOnClickListener(v -> callback.onFilter(position, NAMES[position]));
            }

            @Override
            public int getItemCount() {
                return NAMES.length;
            }
        });
    }
}
