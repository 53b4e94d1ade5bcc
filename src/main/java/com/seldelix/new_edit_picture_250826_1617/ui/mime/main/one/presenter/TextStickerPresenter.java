/*
 * The text panel adds one tappable colour swatch per COLORS entry to the colours row and keeps the
 * chosen colour in color. On confirm it either updates editingSticker or asks the callback to add
 * a new sticker. Call setEditingSticker before showEditPanel, because showEditPanel reads that
 * sticker's text and colour into the panel.
 */
package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImageEditTextStickerLayoutBinding;
import com.viterbi.common.utils.ToastUtils;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * The text panel: confirming adds a new text sticker, or, while a sticker is being edited (set on
 * a double tap), changes that sticker and hands it back for replacing.
 */
public class TextStickerPresenter {
    /**
     * Swatches are added in this order, so child i of binding.colors shows COLORS[i]; selectColor
     * relies on that index match.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0};
    private final LayoutImageEditTextStickerLayoutBinding binding;
    private final PhotoEditCallback callback;
    private final float density;
    /**
     * While null, confirm adds a new sticker. Only setEditingSticker changes it.
     */
    private TextSticker editingSticker;
    private int color;

    public TextStickerPresenter(Activity activity, LayoutImageEditTextStickerLayoutBinding binding, PhotoEditCallback callback) {
        this.binding = binding;
        this.callback = callback;
        density = activity.getResources().getDisplayMetrics().density;
        // 28 dp squares with 6 dp side margins; e.g. density 2.0 gives 56 px swatches 24 px apart.
        int size = (int) (28 * density), margin = (int) (6 * density);
        for (int c : COLORS) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            View swatch = new View(activity);
            swatch.setOnClickListener(v -> selectColor(c));
            binding.colors.addView(swatch, lp);
        }
        // Runs only after the loop, because selectColor styles binding.colors children by index
        // and needs all of them to exist.
        selectColor(Color.BLACK);
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    public void setEditingSticker(TextSticker sticker) {
        editingSticker = sticker;
    }

    /**
     * editingSticker is dereferenced here, so it must be set first.
     */
    public void showEditPanel() {
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.etText.setText(editingSticker.getText());
        // A colour not in COLORS is still stored in color, but then no swatch gets the thick edge.
        selectColor(editingSticker.getTextColor());
    }

    /** The chosen swatch gets a thick orange edge, the others a thin grey one. */
    private void selectColor(int c) {
        color = c;
        for (int i = 0; i < COLORS.length; i++) {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(COLORS[i]);
            // Selected swatch gets a 3 dp edge, the rest 1 dp; at density 2.0 that is 6 px against
            // 2 px.
            swatch.setStroke((int) ((COLORS[i] == c ? 3 : 1) * density), COLORS[i] == c ? 0xFFFF5722 : 0xFFCCCCCC);
            binding.colors.getChildAt(i).setBackground(swatch);
        }
    }

    private void confirm() {
        String text = binding.etText.getText().toString();
        // Empty text only shows a "please enter text" toast; no sticker is added or changed.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入文字");
            return;
        }
        if (editingSticker != null) {
            editingSticker.setText(text);
            editingSticker.setTextColor(color);
            // Runs after the new text and colour are set, so the resize works from the updated
            // content.
            editingSticker.resizeText();
            callback.onReplaceTextSticker(editingSticker);
        } else {
            callback.onAddTextSticker(text, color);
        }
    }
}
