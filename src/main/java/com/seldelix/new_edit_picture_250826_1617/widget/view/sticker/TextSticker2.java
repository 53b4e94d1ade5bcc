/*
 * Shows a line of text as a sticker that can be moved, scaled, rotated, deleted and edited by
 * touch. Dragging only updates an anchor point, a cumulative scale factor and an angle. draw
 * rebuilds the text frame from the measured text bounds every time, then scales and rotates the
 * canvas around the frame centre before drawing the text. The icon boxes and the border come from
 * that frame, so hit tests use the layout of the last draw; until the first draw the frame is an
 * empty rect at the origin.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class TextSticker2 implements TouchableSticker {
	/**
	 * Padded, scaled screen bounds of the text, rebuilt by each draw; every other method reads the
	 * value left by the last draw.
	 */
	private RectF textFrame;
	private StickerResources resources;
	private Paint borderPaint;
	private TextPaint textPaint;
	private RectF deleteRect, rotateRect, scaleRect, editRect;
	private Rect deleteSrcRect, scaleSrcRect, editSrcRect;
	/**
	 * Cumulative size factor applied when drawing; it starts at 1.
	 */
	private float scale;
	/**
	 * Accumulated angle in degrees, applied around the frame centre when drawing and in hit tests.
	 */
	private float rotation;
	/**
	 * Anchor point: the horizontal centre of the frame and the text baseline.
	 */
	private float textX, textY;
	/**
	 * Reused buffer for the measured text bounds.
	 */
	private Rect textBounds;
	private Point touchPoint;

	/**
	 * Starts false, so the controls stay hidden until setControlsVisible(true) is called.
	 */
	private boolean controlsVisible;
	private String text;

	/**
	 * The text is centred on x with its baseline at y; icon boxes take the delete icon's size, as in
	 * BitmapSticker.
	 */
	public TextSticker2(Context context, String text, float x, float y) {
		resources = new StickerResources(context);
		borderPaint = new Paint(resources.getPaint());
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		// Base size of 64 px; scaling is done on the canvas, so this value never changes.
		textPaint.setTextSize(64);
		this.text = text;
		textX = x;
		textY = y;
		scale = 1;
		textFrame = new RectF();
		textBounds = new Rect();
		touchPoint = new Point();
		deleteSrcRect = new Rect(0, 0, resources.getDeleteIcon().getWidth(), resources.getDeleteIcon().getHeight());
		scaleSrcRect = new Rect(0, 0, resources.getScaleIcon().getWidth(), resources.getScaleIcon().getHeight());
		// The edit icon uses the front icon image.
		editSrcRect = new Rect(0, 0, resources.getFrontIcon().getWidth(), resources.getFrontIcon().getHeight());
		int iconSize = resources.getDeleteIcon().getWidth() >> 1;
		deleteRect = new RectF(0, 0, iconSize << 1, iconSize << 1);
		scaleRect = new RectF(deleteRect);
		rotateRect = new RectF(deleteRect);
		editRect = new RectF(deleteRect);
	}

	/**
	 * Icons are centred on the frame corners (delete top-left, scale bottom-right, rotate
	 * top-right, edit bottom-left) and then turned around the frame centre; the rotate box is not
	 * drawn and only anchors rotateBy.
	 */
	private void drawControls(Canvas canvas) {
		int halfIconSize = (int) deleteRect.width() >> 1;
		deleteRect.offsetTo(textFrame.left - halfIconSize, textFrame.top - halfIconSize);
		scaleRect.offsetTo(textFrame.right - halfIconSize, textFrame.bottom - halfIconSize);
		rotateRect.offsetTo(textFrame.right - halfIconSize, textFrame.top - halfIconSize);
		editRect.offsetTo(textFrame.left - halfIconSize, textFrame.bottom - halfIconSize);
		StickerMath.rotateRect(deleteRect, textFrame.centerX(), textFrame.centerY(), rotation);
		StickerMath.rotateRect(scaleRect, textFrame.centerX(), textFrame.centerY(), rotation);
		StickerMath.rotateRect(rotateRect, textFrame.centerX(), textFrame.centerY(), rotation);
		StickerMath.rotateRect(editRect, textFrame.centerX(), textFrame.centerY(), rotation);

		// Only the border is drawn rotated; the icon images stay upright at their moved positions.
		canvas.save();
		canvas.rotate(rotation, textFrame.centerX(), textFrame.centerY());
		canvas.drawRect(textFrame, borderPaint);
		canvas.restore(); // 缩放旋转图标

		canvas.drawBitmap(resources.getDeleteIcon(), deleteSrcRect, deleteRect, null);
		canvas.drawBitmap(resources.getScaleIcon(), scaleSrcRect, scaleRect, null);
		canvas.drawBitmap(resources.getFrontIcon(), editSrcRect, editRect, null);
	}

	/**
	 * Pads the text bounds by 25 px on every side before the scale is applied.
	 */
	private void expandTextRect() {
		textFrame.left -= 25;
		textFrame.right += 25;
		textFrame.top -= 25;
		textFrame.bottom += 25;
	}

	@Override
	public boolean isDeleteTouched(MotionEvent event) {
		return deleteRect.contains(event.getX(), event.getY());
	}

	@Override
	public void setControlsVisible(boolean visible) {
		controlsVisible = visible;
	}

	@Override
	public boolean isBodyTouched(MotionEvent event) {
		touchPoint.set((int) event.getX(), (int) event.getY());
		// Undoes the rotation on the touch point so it can be tested against the unrotated frame.
		StickerMath.rotatePoint(touchPoint, textFrame.centerX(), textFrame.centerY(), -rotation);
		return textFrame.contains(touchPoint.x, touchPoint.y);
	}


	@Override
	public void scaleBy(float dx, float dy) {
		// Uses the same distance ratio as BitmapSticker.scaleBy, but only the factor changes; the
		// frame grows at the next draw. Example: a distance of 100 dragged to 80 gives 0.8.
		float cx = textFrame.centerX(), cy = textFrame.centerY();
		// 图标中心当前坐标
		float currentTouchX = scaleRect.centerX(), currentTouchY = scaleRect.centerY();
		float currentDx = currentTouchX - cx, currentDy = currentTouchY - cy;
		// 图标拖动后坐标
		float draggedTouchX = dx + currentTouchX, draggedTouchY = dy + currentTouchY;
		float draggedDx = draggedTouchX - cx, draggedDy = draggedTouchY - cy;

		// 对角线长度
		float diagonal = (float) Math.sqrt(currentDx * currentDx + currentDy * currentDy);
		float diagonalAfterZoom = (float) Math.sqrt(draggedDx * draggedDx + draggedDy * draggedDy);
		float scale = diagonalAfterZoom/diagonal;
		this.scale *= scale;
		// Undoes the step when the frame width from the last draw times the new factor falls under
		// 70 px; no bounds check is made.
		if(textFrame.width() * this.scale < 70) {
			this.scale /= scale;
		}
	}

	@Override
	public boolean isScaleTouched(MotionEvent event) {
		return scaleRect.contains(event.getX(), event.getY());
	}

	@Override
	public void translate(float dx, float dy) {
		// Moves only the anchor, with no bounds limit; the frame and the icons follow at the next
		// draw.
		textX += dx;
		textY += dy;
	}

	@Override
	public void rotateBy(float x, float y) {
		// Uses the same signed-angle computation as BitmapSticker.rotateBy, measured from the
		// rotate box of the last draw; only the angle is stored, and the icons move at the next
		// draw.
		float cx = textFrame.centerX(), cy = textFrame.centerY();
		float oriX = rotateRect.centerX(), oriY = rotateRect.centerY();
		float vx1 = oriX - cx, vy1 = oriY - cy;
		float vx2 = x - cx, vy2 = y - cy;
		double cos = (vx1 * vx2 + vy1 * vy2) / ((float) Math.sqrt(vx1 * vx1 + vy1 * vy1) * (float) Math.sqrt(vx2 * vx2 + vy2 * vy2));
		// Skips the step when rounding puts the cosine outside the domain of acos.
		if(cos > 1 || cos < -1)
			return;
		float degree = (vx1 * vy2 - vx2 * vy1 > 0 ? 1 : -1) * (float) Math.toDegrees(Math.acos(cos));
		rotation += degree;
	}

	public String getText() {
		return text;
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		// getTextBounds returns bounds relative to the baseline origin, so the offset puts them on
		// the textY baseline and shifts them left by half their width from textX.
		textPaint.getTextBounds(text, 0, text.length(), textBounds);
		textBounds.offset((int) textX - (textBounds.width() >> 1), (int) textY);
		// A new frame is built on each draw, then padded and scaled about its centre. Example:
		// bounds of 200x50 become 250x100 after padding and 375x150 at scale 1.5.
		textFrame = new RectF(textBounds);
		expandTextRect();
		StickerMath.scaleRect(textFrame, scale);
		canvas.save();
		// Scales and rotates the canvas about the frame centre so the text matches the frame;
		// restore keeps the controls drawn below unaffected.
		canvas.scale(scale, scale, textFrame.centerX(), textFrame.centerY());
		canvas.rotate(rotation, textFrame.centerX(), textFrame.centerY());
		canvas.drawText(text, textX, textY, textPaint);
		canvas.restore();
		if(controlsVisible) {
			drawControls(canvas);
		}
	}

	@Override
	public boolean isEditTouched(MotionEvent event) {
		// Tests against the rotated screen box from the last draw.
		return editRect.contains(event.getX(), event.getY());
	}

	public void setText(String text) {
		// The bounds are measured again at the next draw.
		this.text = text;
	}

	@Override
	public void setHighlighted(boolean highlighted) {
		if(highlighted) {
			borderPaint.setAlpha(255);
		} else {
			borderPaint.set(resources.getPaint());
		}
	}

	@Override
	public void setColor(int color) {
		// Only the text colour changes; the border keeps the resource paint.
		textPaint.setColor(color);
	}

	@Override
	public boolean isControlsVisible() {
		return controlsVisible;
	}
}
