package com.seldelix.new_edit_picture_250826_1617.ui.mime.main.one.presenter;

import com.xiaopo.flying.sticker.TextSticker;

/** What the editor's bottom panels ask the editing screen to do. */
public interface PhotoEditCallback {
    /**
     * Receives the same sticker object, already given its new text and colour.
     */
    void onReplaceTextSticker(TextSticker sticker);

    void onAddTextSticker(String text, int color);

    /** position is PhotoProcessing's filter id. */
    void onFilter(int position, String name);

    /**
     * res is a drawable resource id, not a list position.
     */
    void onAddBitmapSticker(int res);
}
