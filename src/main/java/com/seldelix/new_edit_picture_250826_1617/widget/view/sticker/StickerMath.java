/*
 * Geometry helpers that resize and rotate rectangles and points in place for the stickers.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.graphics.Point;
import android.graphics.RectF;

public class StickerMath {
	/**
	 * Grows or shrinks the rect about its centre. Example: 100x50 at 1.5 moves each side out by 25
	 * and 12.5, giving 150x75.
	 */
	public static void scaleRect(RectF rect, float scale) {
		float width = rect.width(), height = rect.height();
		float dx = (width * scale - width) / 2, dy = (height * scale - height) / 2;
		rect.left -= dx;
		rect.top -= dy;
		rect.right += dx;
		rect.bottom += dy;
	}

	/**
	 * Rotates p about (cx, cy) by the given degrees, clockwise on a y-down screen; the results are
	 * truncated to int.
	 */
	public static void rotatePoint(Point p, float cx, float cy, float degree) {
		float sin = (float) Math.sin(Math.toRadians(degree));
		float cos = (float) Math.cos(Math.toRadians(degree));
		int px = p.x, py = p.y;
		p.set((int) ((px - cx) * cos + cx - (py - cy) * sin), (int) (cy + (py - cy) * cos + (px - cx) * sin));
	}

	/**
	 * Moves the rect so its centre turns about (cx, cy); its size and axis alignment stay the
	 * same.
	 */
	public static void rotateRect(RectF rect, float cx, float cy, float degree) {
		float x = rect.centerX(), y = rect.centerY();
		float sin = (float) Math.sin(Math.toRadians(degree));
		float cos = (float) Math.cos(Math.toRadians(degree));
		float vx = x - cx, vy = y - cy;
		rect.offset((cx + vx * cos - vy * sin - x), (cy + vy * cos + vx * sin - y));
	}
}
