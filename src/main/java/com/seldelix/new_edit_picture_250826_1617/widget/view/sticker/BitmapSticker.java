/*
 * Draws a bitmap as a sticker that the user can move, scale and rotate inside a bounding
 * rectangle, with a border and corner icons. One Matrix maps bitmap pixels to the screen and
 * collects every accepted move, scale and rotation. bitmapRect and frameRect stay axis-aligned,
 * and the accumulated angle is kept apart in rotation. Touch handlers hit-test the icon boxes and
 * the frame, and the drag methods update the matrix and rectangles; draw then renders the bitmap
 * through the matrix and re-places the icons from the frame corners and angle. Moves and scales
 * are tried on a scratch rectangle first and dropped whole if the result would leave the bounds.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.seldelix.new_edit_picture_250826_1617.utils.MatrixUtil;

public class BitmapSticker implements TouchableSticker {
	/**
	 * Limit area for the sticker: translate and scaleBy refuse any step whose result would not fit
	 * inside it. The caller's RectF is held, not copied.
	 */
	private final RectF boundRect;
	private final Paint borderPaint;
	private final StickerResources resources;
	private final Paint bitmapPaint;
	/**
	 * Scratch point reused by isBodyTouched, so a hit test allocates nothing.
	 */
	private final Point touchPoint = new Point();

	/**
	 * Maps bitmap pixels to screen coordinates and holds translation, scaling and rotation
	 * together, so draw needs nothing else to place the bitmap.
	 */
	private Matrix transform;

	private Bitmap bitmap;
	/**
	 * bitmapRect is the unrotated screen box of the bitmap, frameRect is that box padded by 25 px
	 * per side, and previewRect is scratch space for trial moves and scales.
	 */
	private RectF frameRect, bitmapRect, previewRect;
	private Rect deleteSrcRect, rotateSrcRect, scaleSrcRect;
	/**
	 * Screen-space icon boxes, all sized from the delete icon; they are already rotated, so hit
	 * tests on them need no inverse rotation.
	 */
	private RectF deleteRect, scaleRect, rotateRect;
	/**
	 * Width of bitmapRect right after layout; scaleBy measures its 15 percent minimum size against
	 * it.
	 */
	private float initialWidth;

	/**
	 * Accumulated angle in degrees, positive clockwise on screen; the rectangles stay axis-aligned
	 * and this angle is applied only when drawing and hit-testing.
	 */
	private float rotation;
	private int color = Color.WHITE;

	/**
	 * Starts true, so the controls show from the first draw.
	 */
	private boolean controlsVisible = true;

	/**
	 * initRects must run last because it reads the bitmap, the bounds and the icon resources set
	 * above.
	 */
	public BitmapSticker(Context context, Bitmap bitmap, RectF boundRect) {
		resources = new StickerResources(context);
		this.bitmap = bitmap;

		this.boundRect = boundRect;
		bitmapPaint = new Paint();
		borderPaint = new Paint(resources.getPaint());

		initRects();
	}

	/**
	 * The border is drawn under a canvas rotation about the frame centre, while the icons are
	 * placed at the unrotated frame corners and then moved around that centre, so they follow the
	 * rotated corners but stay upright.
	 */
	private void drawControls(Canvas canvas) {
		canvas.save();
		canvas.rotate(rotation, frameRect.centerX(), frameRect.centerY());
		canvas.drawRect(frameRect, borderPaint);
		canvas.restore(); // 缩放旋转图标

		// Half the icon box side, so that each icon's centre lands exactly on a corner.
		int halfIconSize = (int) deleteRect.width() >> 1;
		deleteRect.offsetTo(frameRect.left - halfIconSize, frameRect.top - halfIconSize);
		scaleRect.offsetTo(frameRect.right - halfIconSize, frameRect.bottom - halfIconSize);
		// The rotate box is placed at the top-right corner but never drawn; rotateBy measures its
		// angles from this box's centre.
		rotateRect.offsetTo(frameRect.right - halfIconSize, frameRect.top - halfIconSize);

		StickerMath.rotateRect(deleteRect, frameRect.centerX(), frameRect.centerY(), rotation);
		StickerMath.rotateRect(scaleRect, frameRect.centerX(), frameRect.centerY(), rotation);
		StickerMath.rotateRect(rotateRect, frameRect.centerX(), frameRect.centerY(), rotation);

		canvas.drawBitmap(resources.getDeleteIcon(), deleteSrcRect, deleteRect, null);
		canvas.drawBitmap(resources.getScaleIcon(), scaleSrcRect, scaleRect, null);
	}

	private void initRects() {
		// Width is at most half the bounds width and is never larger than the bitmap; height keeps
		// the aspect ratio. Example: an 800x600 bitmap in bounds 1000 wide gives width 500 and
		// height 600*500/800 = 375.
		int width = Math.min(bitmap.getWidth(), ((int) boundRect.width()) >> 1);
		int height = bitmap.getHeight() * width / bitmap.getWidth();
		// Centres the box inside the bounds.
		float left = boundRect.centerX() - (width >> 1), top = boundRect.centerY() - (height >> 1);
		bitmapRect = new RectF(left, top, left + width, top + height);
		previewRect = new RectF(bitmapRect);

		transform = new Matrix();
		// Translate first, then scale about the new top-left corner: pixel (0,0) lands on
		// bitmapRect's top-left, and (800,600) in the example above lands on its bottom-right at a
		// factor of 0.625.
		transform.postTranslate(bitmapRect.left, bitmapRect.top);
		transform.postScale(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight(), bitmapRect.left, bitmapRect.top);
		initialWidth = bitmapRect.width();

		frameRect = new RectF(bitmapRect);
		expandFrame();

		deleteSrcRect = new Rect(0, 0, resources.getDeleteIcon().getWidth(), resources.getDeleteIcon().getHeight());
		scaleSrcRect = new Rect(0, 0, resources.getScaleIcon().getWidth(), resources.getScaleIcon().getHeight());
		rotateSrcRect = new Rect(0, 0, resources.getRotateIcon().getWidth(), resources.getRotateIcon().getHeight());

		// The box side is the delete icon's width rounded down to an even number, and all three
		// boxes share it.
		int iconSize = resources.getDeleteIcon().getWidth() >> 1;
		deleteRect = new RectF(0, 0, iconSize << 1, iconSize << 1);
		scaleRect = new RectF(0, 0, iconSize << 1, iconSize << 1);
		rotateRect = new RectF(0, 0, iconSize << 1, iconSize << 1);
	}

	/**
	 * Pads the frame by 25 px on every side without moving its centre, so rotating about the frame
	 * centre or the bitmap centre gives the same result.
	 */
	private void expandFrame() {
		frameRect.left -= 25;
		frameRect.right += 25;
		frameRect.top -= 25;
		frameRect.bottom += 25;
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
		// Undoes the sticker's rotation on the touch point so it can be tested against the
		// axis-aligned frame; the coordinates are truncated to int.
		touchPoint.set((int) event.getX(), (int) event.getY());
		StickerMath.rotatePoint(touchPoint, frameRect.centerX(), frameRect.centerY(), -rotation);
		return frameRect.contains(touchPoint.x, touchPoint.y);
	}


	@Override
	public void scaleBy(float dx, float dy) {
		// The scale factor is the ratio of the scale icon centre's distance from the bitmap centre
		// after and before the drag. Example: an icon offset of (60,80) is distance 100; a drag of
		// (30,40) gives (90,120), distance 150, so the scale is 1.5.
		float cx = bitmapRect.centerX(), cy = bitmapRect.centerY();
		// 图标中心当前坐标
		float currentTouchX = scaleRect.centerX(), currentTouchY = scaleRect.centerY();
		float currentDx = currentTouchX - cx, currentDy = currentTouchY - cy;
		// 图标拖动后坐标
		float draggedTouchX = dx + currentTouchX, draggedTouchY = dy + currentTouchY;
		float draggedDx = draggedTouchX - cx, draggedDy = draggedTouchY - cy;

		// 对角线长度
		float diagonal = (float) Math.sqrt(currentDx * currentDx + currentDy * currentDy);
		float diagonalAfterZoom = (float) Math.sqrt(draggedDx * draggedDx + draggedDy * draggedDy);
		float scale = diagonalAfterZoom / diagonal;
		// Rejects any step that would shrink the width below 15 percent of initialWidth.
		if((bitmapRect.width() * scale) / initialWidth < 0.15F) {
			return;
		}
		previewRect.set(bitmapRect);
		StickerMath.scaleRect(previewRect, scale);
		// Applies the step only if the whole scaled box fits in the bounds; otherwise the step is
		// dropped rather than clamped.
		if(boundRect.contains(previewRect)) {
			transform.postScale(scale, scale, bitmapRect.centerX(), bitmapRect.centerY());
			StickerMath.scaleRect(bitmapRect, scale);
			frameRect.set(bitmapRect);
			expandFrame();
			// Icon boxes move to the new unrotated corners here; the next draw re-places them with
			// the rotation applied.
			deleteRect.offsetTo(frameRect.left - 30, frameRect.top - 30);
			scaleRect.offsetTo(frameRect.right - 30, frameRect.bottom - 30);
			rotateRect.offsetTo(frameRect.right - 30, frameRect.top - 30);
		}
	}

	@Override
	public boolean isScaleTouched(MotionEvent event) {
		return scaleRect.contains(event.getX(), event.getY());
	}

	@Override
	public void translate(float dx, float dy) {
		// Moves a copy first; if the move would leave the bounds, both components are ignored, so
		// a diagonal drag against an edge does not slide along it.
		previewRect.set(bitmapRect);
		previewRect.offset(dx, dy);
		if(boundRect.contains(previewRect)) {
			// Only the matrix and the two boxes move; the icon boxes follow at the next draw.
			transform.postTranslate(dx, dy);
			bitmapRect.offset(dx, dy);
			frameRect.offset(dx, dy);
			Log.i("Sticker", "Move: " + "\nX = " +
					MatrixUtil.getMatrixX(transform) + "\nY = " + MatrixUtil.getMatrixY(transform));
		}
	}

	@Override
	public void rotateBy(float x, float y) {
		// (x, y) is the current touch. The step angle lies between the vectors from the bitmap
		// centre to the rotate box centre and to the touch, signed by their cross product.
		// Example: box at (100,0) and touch at (0,100) relative to the centre give a dot product
		// of 0, so 90 degrees, and a cross product of 10000 > 0, so +90, clockwise on screen.
		float cx = bitmapRect.centerX(), cy = bitmapRect.centerY();
		float oriX = rotateRect.centerX(), oriY = rotateRect.centerY();
		float vx1 = oriX - cx, vy1 = oriY - cy;
		float vx2 = x - cx, vy2 = y - cy;
		double cos = (vx1 * vx2 + vy1 * vy2) / ((float) Math.sqrt(vx1 * vx1 + vy1 * vy1) * (float) Math.sqrt(vx2 * vx2 + vy2 * vy2));
		// Rounding can push the cosine just outside [-1, 1], where acos is undefined; such a step
		// is skipped.
		if(cos > 1 || cos < -1)
			return;
		float degree = (vx1 * vy2 - vx2 * vy1 > 0 ? 1 : -1) * (float) Math.toDegrees(Math.acos(cos));
		rotation += degree;
		// The matrix and the icon boxes turn by the same step, so the next call measures from the
		// moved rotate box.
		transform.postRotate(degree, bitmapRect.centerX(), bitmapRect.centerY());
		StickerMath.rotateRect(deleteRect, bitmapRect.centerX(), bitmapRect.centerY(), degree);
		StickerMath.rotateRect(scaleRect, bitmapRect.centerX(), bitmapRect.centerY(), degree);
		StickerMath.rotateRect(rotateRect, bitmapRect.centerX(), bitmapRect.centerY(), degree);
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		canvas.drawBitmap(bitmap, transform, bitmapPaint);
		if(controlsVisible) {
			drawControls(canvas);
		}
	}

	@Override
	public void setHighlighted(boolean highlighted) {
		// Highlighting makes the border fully opaque; clearing it copies every attribute back from
		// the resource paint.
		if(highlighted) {
			borderPaint.setAlpha(255);
		} else {
			borderPaint.set(resources.getPaint());
		}
	}

	@Override
	public void setColor(int color) {
		this.color = color;
		bitmap = BitmapLoader.applyColor(bitmap, color);
	}

	@Override
	public boolean isEditTouched(MotionEvent event) {
		// Bitmap stickers draw no edit icon, so this never reports a hit.
		return false;
	}

	@Override
	public boolean isControlsVisible() {
		return controlsVisible;
	}
}
