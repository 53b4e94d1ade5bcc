/*
 * Package-private drawing surface: draws a bitmap through a matrix, redraws, and takes a sticker
 * list and a clip rectangle.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

interface StickerCanvas {
	void drawBitmap(Bitmap bitmap, Matrix matrix);

	void redraw();

	void setStickers(List<Sticker2> stickers);
	void setClipRect(RectF rect);
}
