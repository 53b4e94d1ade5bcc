/*
 * Basic sticker contract: draw itself onto a canvas and accept a colour.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public interface Sticker2 {
	void draw(@NonNull Canvas canvas);
	void setColor(int color);
}
