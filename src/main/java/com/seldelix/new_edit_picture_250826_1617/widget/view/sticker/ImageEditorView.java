/*
 * Displays a bitmap fitted into the view, draws the controller's stickers on top of it, and clips
 * everything to the image area. Touch events reach dispatchTouchEvent first, where the
 * StickerController hit-tests the DOWN. They then reach onTouchEvent, which passes moves and
 * releases to the controller. The controller calls back through the StickerCanvas methods to hand
 * over the image, its matrix, the clip rectangle and its sticker list, and each of these calls
 * triggers a redraw.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

/*
 * The ImageEditorView contains an image that can be altered, such as by drawing on it.
 * Methods:
 * setImageBitmap      Set the input image
 * getAlteredImageBitmap   Retrieve the image (original + drawings)
 *
 */
public class ImageEditorView extends View implements StickerCanvas {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //位图画笔
    private final Paint borderPaint = new Paint();                     //边框画笔
    /**
     * Draws 10 px dashes with 10 px gaps and no phase offset; onDraw applies it to the clip
     * border.
     */
    private final PathEffect dashEffect = new DashPathEffect(new float[] { 10, 10 }, 0);   //虚线效果
    private Bitmap alteredBitmap;       //修改后的位图
    private Bitmap originalBitmap;      //原始位图
    private Matrix imageMatrix;
    private RectF clipRect;
    /**
     * True only while a DOWN that landed on a sticker is being dispatched, because
     * dispatchTouchEvent recomputes it for every event.
     */
    private boolean intercepted;
    /**
     * When set, onDraw shows only the original bitmap, with no altered image and no stickers.
     */
    private boolean showOriginal;
    /**
     * This is the same list object the controller owns, passed in through setStickers, so the
     * controller's additions and removals appear on the next redraw.
     */
    private List<Sticker2> stickers;
    //是否启用触摸，默认开启
    private boolean touchEnabled = true;
    //是否绘制边框
    private boolean clipBorderEnabled = false;
    private final StickerController stickerController;

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.stickerController = new StickerController(getContext(), this);
        initPaint();
    }

    private void initPaint() {
        //高亮色
        borderPaint.setColor(0xFFEC6841);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);
        borderPaint.setAntiAlias(true);
    }

    private void drawStickers(Canvas canvas) {
        if (this.stickers != null) {
            for (Sticker2 sticker : stickers) {
                sticker.draw(canvas);
            }
        }
    }

    @Override
    public void drawBitmap(Bitmap bitmap, Matrix transform) {
        // The first bitmap received becomes the original and later ones become the altered image.
        // setImageBitmap stores the original before the controller calls back here, so that call
        // lands in the else branch and both fields end up holding the same bitmap.
        if (originalBitmap == null) {
            this.originalBitmap = bitmap;
        } else {
            this.alteredBitmap = bitmap;
        }
        this.imageMatrix = transform;
        invalidate();
    }

    @Override
    public void redraw() {
        invalidate();
    }

    @Override
    public void setStickers(List<Sticker2> stickers) {
        this.stickers = stickers;
        invalidate();
    }

    public void unselectAll() {
        stickerController.unselectAll();
    }

    public void addSticker(Bitmap stickerImg) {
        stickerController.addSticker(stickerImg, getWidth(), getHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // onTouchDown returns true only for an ACTION_DOWN that hit a sticker, so the flag is
        // false for every other event. Disallowing interception stops a parent such as a scroller
        // from taking over the drag.
        intercepted = stickerController.onTouchDown(event);
        if (touchEnabled && intercepted) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    public Bitmap getAlteredImageBitmap() {
        // Falls back to the original until an altered bitmap exists, and returns null if neither
        // has been set.
        return alteredBitmap != null ? alteredBitmap : originalBitmap;
    }

    public RectF getClipRect() {
        return clipRect;
    }

    public List<Sticker2> getStickers() {
        return this.stickers;
    }

    public void clearStickers() {
        stickerController.clearStickers();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipping first confines the image, the stickers and the border to the fitted image area.
        if (clipRect != null) {
            canvas.clipRect(clipRect);
        }
        if (showOriginal) {
            if (originalBitmap != null && imageMatrix != null) {
                canvas.drawBitmap(originalBitmap, imageMatrix, bitmapPaint);
            }
        } else {
            // draw the modified Bitmap...
            Bitmap alteredImage = getAlteredImageBitmap();
            if (alteredImage != null && imageMatrix != null) {
                canvas.drawBitmap(alteredImage, imageMatrix, bitmapPaint);
            }
            drawStickers(canvas);
        }
        // The border goes on last so the image does not cover it; the clip keeps its inner half.
        if (clipRect != null && touchEnabled && clipBorderEnabled) {
            borderPaint.setPathEffect(dashEffect);
            canvas.drawRoundRect(clipRect, 0, 0, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            stickerController.onTouchMoveAndUp(event);
        }
        // Returning true for the DOWN that hit a sticker makes this view the target of the rest of
        // the gesture, so the later moves and the release reach the controller above.
        if (intercepted) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setClipBorderEnable(boolean enable) {
        // Takes effect on the next redraw, because this method does not invalidate.
        this.clipBorderEnabled = enable;
    }

    @Override
    public void setClipRect(RectF clipRect) {
        this.clipRect = clipRect;
        invalidate();
    }

    public void setColor(int color) {
        stickerController.setColor(color);
        invalidate();
    }

    public void setImageBitmap(@NonNull Bitmap bitmap) {
        this.originalBitmap = bitmap;
        // Width and height are 0 before layout, so this must run after the view has been measured
        // for the image to fit correctly.
        stickerController.setImage(bitmap, getWidth(), getHeight());
    }
}
