// Stand-in for the StickerView library (com.xiaopo.flying:sticker), not available from any registry.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers over its children. The selected sticker gets a frame and, at its top-left
 * corner, a delete square (while icons are shown). Touch selects, drags and deletes.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float deleteSize;
    private final int touchSlop;
    private final GestureDetector gestureDetector;
    private Sticker handlingSticker;
    private boolean showIcons = true;
    private OnStickerOperationListener listener;
    private boolean touchingSticker, moved;
    private float downX, downY, lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        deleteSize = 24 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        deletePaint.setStrokeWidth(2 * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Sticker sticker = findSticker(e.getX(), e.getY());
                if (sticker != null && listener != null) {
                    listener.onStickerDoubleTapped(sticker);
                }
                return true;
            }
        });
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Centres the sticker at half the view's size and selects it. */
    public void addSticker(Sticker sticker) {
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.getMatrix().postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts the sticker in the selected one's place, with its position; false if none is selected. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private boolean onDeleteCorner(float x, float y) {
        if (!showIcons || handlingSticker == null) {
            return false;
        }
        float[] corners = handlingSticker.getMappedCorners();
        return Math.abs(x - corners[0]) <= deleteSize / 2 && Math.abs(y - corners[1]) <= deleteSize / 2;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!showIcons || handlingSticker == null) {
            return;
        }
        // The library draws its configurable delete, zoom and flip icons at the sticker's corners;
        // this stub draws only a fixed red delete square at the top-left corner.
        float[] c = handlingSticker.getMappedCorners();
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
        }
        float h = deleteSize / 2;
        deletePaint.setColor(Color.RED);
        canvas.drawRect(c[0] - h, c[1] - h, c[0] + h, c[1] + h, deletePaint);
        deletePaint.setColor(Color.WHITE);
        canvas.drawLine(c[0] - h / 2, c[1] - h / 2, c[0] + h / 2, c[1] + h / 2, deletePaint);
        canvas.drawLine(c[0] + h / 2, c[1] - h / 2, c[0] - h / 2, c[1] + h / 2, deletePaint);
    }

    /**
     * This stub handles only one-finger select, drag, delete and double tap. Unlike the
     * StickerView library, it has no two-finger zoom or rotate and no zoom or flip icon, so it
     * never calls onStickerZoomFinished or onStickerFlipped.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                touchingSticker = false;
                if (onDeleteCorner(x, y)) {
                    Sticker deleted = handlingSticker;
                    stickers.remove(deleted);
                    handlingSticker = null;
                    if (listener != null) {
                        listener.onStickerDeleted(deleted);
                    }
                } else {
                    Sticker sticker = findSticker(x, y);
                    if (sticker != null) {
                        handlingSticker = sticker;
                        touchingSticker = true;
                        if (listener != null) {
                            listener.onStickerTouchedDown(sticker);
                        }
                    } else if (handlingSticker != null) {
                        handlingSticker = null;
                        if (listener != null) {
                            listener.onStickerUnselected();
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchingSticker) {
                    moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                    if (moved) {
                        handlingSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                        lastX = x;
                        lastY = y;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchingSticker && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(handlingSticker);
                    } else {
                        listener.onStickerClicked(handlingSticker);
                    }
                }
                touchingSticker = false;
                break;
        }
        return true;
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerUnselected();

        void onStickerZoomFinished(Sticker sticker);
    }
}
