/*
 * Adds touch handling to the basic sticker: hit tests for the delete, scale, edit and body areas,
 * drag methods for moving, scaling and rotating, and switches for control visibility and
 * highlighting.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.view.MotionEvent;

public interface TouchableSticker extends Sticker2 {
	boolean isDeleteTouched(MotionEvent event);

	void setControlsVisible(boolean visible);

	boolean isBodyTouched(MotionEvent event);

	void scaleBy(float dx, float dy);

	boolean isScaleTouched(MotionEvent event);

	void translate(float dx, float dy);

	void rotateBy(float x, float y);

	boolean isEditTouched(MotionEvent event);

	void setHighlighted(boolean highlighted);

	boolean isControlsVisible();
}
