/*
 * Lists the touch actions a sticker gesture can be in: none, move, scale or rotate.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

public enum ActionMode {
	NONE, MOVE, SCALE, ROTATE
}
