/*
 * Keeps the sticker list and the fitted image geometry for an ImageEditorView and turns touch
 * events into sticker edits. A DOWN is hit-tested against the stickers from top to bottom to
 * choose delete, scale, text edit or drag, and it records the active sticker and mode. Later MOVE
 * events apply finger deltas to that sticker, and UP removes its highlight. The list, the clip
 * rectangle and the draw matrix are handed to the view by reference, so both objects share them.
 * New stickers receive the clip rectangle that setImage computes, or the whole view area if
 * setImage has not run.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户手势处理
 */
class StickerController {
    private final StickerCanvas view;
    private TouchableSticker activeSticker;
    private ActionMode mode = ActionMode.NONE;
    /**
     * Holds the finger position of the last handled event, which is the origin for the next move
     * or scale delta.
     */
    private float lastX, lastY;
    //裁剪区域
    private RectF clipRect;
    //原图
    private Bitmap originalBitmap;
    //视图矩阵
    private final Matrix drawMatrix = new Matrix();
    //初始矩阵
    private final Matrix baseMatrix = new Matrix();
    //贴图列表
    private final List<Sticker2> stickers = new ArrayList<>();

    private final Context context;

    StickerController(@NonNull Context context, ImageEditorView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The dialog shows itself when constructed. Empty or null input is ignored, so the sticker
     * keeps its old text.
     */
    private void editText(Context context, final TextSticker2 textSticker) {
        TextEditDialog dialog = new TextEditDialog(context, textSticker.getText());
        dialog.setListener(out -> {
            if (!TextUtils.isEmpty(out)) {
                textSticker.setText(out);
            }
        });
    }

    private void deselectSticker() {
        if (activeSticker != null) {
            activeSticker.setHighlighted(false);
            getView().redraw();
        }
    }

    private float deltaX(MotionEvent event) {
        return event.getX() - lastX;
    }

    private boolean handleDown(MotionEvent event) {
        int numberOfStickers = stickers.size();
        // Walks from the end of the list, which is drawn last and so sits on top, so the topmost
        // sticker under the finger wins.
        for (int i = numberOfStickers - 1; i >= 0; i--) {
            Sticker2 sticker = stickers.get(i);
            if (sticker instanceof TouchableSticker) {
                TouchableSticker touchableSticker = (TouchableSticker) sticker;
                // 删除贴纸
                if (touchableSticker.isControlsVisible() && touchableSticker.isDeleteTouched(event)) {
                    activeSticker = null;
                    mode = ActionMode.NONE;
                    // Removing the sticker from the shared list also removes it from the view.
                    stickers.remove(i);
                    getView().redraw();
                    return true;
                } else if (touchableSticker.isControlsVisible() && touchableSticker.isScaleTouched(event)) {
                    activeSticker = touchableSticker;
                    mode = ActionMode.SCALE;
                    activeSticker.setHighlighted(true);
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                } else if (touchableSticker.isControlsVisible() && touchableSticker.isEditTouched(event)) {
                    activeSticker = null;
                    mode = ActionMode.NONE;
                    if (sticker instanceof TextSticker2) {
                        TextSticker2 textSticker = (TextSticker2) sticker;
                        editText(context, textSticker);
                    }
                    return true;
                }
                //拖动
                if (touchableSticker.isBodyTouched(event)) {
                    activeSticker = touchableSticker;
                    mode = ActionMode.MOVE;
                    activeSticker.setHighlighted(true);
                    lastX = event.getX();
                    lastY = event.getY();

                    // Moving the touched sticker to the end brings it to the top for drawing and
                    // for later hit tests.
                    stickers.add(stickers.remove(i)); //重新排序
                    touchableSticker.setControlsVisible(true);

                    getView().redraw();
                    return true;
                }
                // 隐藏不在使用的贴纸边框
                touchableSticker.setControlsVisible(false);
                getView().redraw();
            }
        }
        // No sticker was hit, so the selection is cleared; later moves then do nothing and the
        // view does not claim the gesture.
        activeSticker = null;
        mode = ActionMode.NONE;

        return false;
    }

    private StickerCanvas getView() {
        return view;
    }

    private void handleMove(MotionEvent event) {
        if (activeSticker != null) {
            switch (mode) {
                case MOVE:
                    // Example: last point (100, 100) and event at (110, 95) give translate(10,
                    // -5). The last point is then updated so that deltas do not accumulate.
                    activeSticker.translate(deltaX(event), deltaY(event));
                    lastX = event.getX();
                    lastY = event.getY();
                    break;

                case SCALE:
                    activeSticker.scaleBy(deltaX(event), deltaY(event));

                    lastX = event.getX();
                    lastY = event.getY();
                    break;

                case ROTATE:
                    // Rotation gets the absolute finger position and leaves the last point
                    // unchanged.
                    activeSticker.rotateBy(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            getView().redraw();
        }
    }

    private float deltaY(MotionEvent event) {
        return event.getY() - lastY;
    }

    void clearStickers() {
        stickers.clear();
        // Passes the controller's own list, now empty, so the view shares it from here on.
        getView().setStickers(stickers);
    }

    void addSticker(Bitmap bitmap, int w, int h) {
        // If setImage has not run, the whole view becomes the clip area.
        if (clipRect == null) {
            clipRect = new RectF(0f, 0f, w, h);
            getView().setClipRect(clipRect);
        }
        //新建贴图添加到列表
        BitmapSticker sticker = new BitmapSticker(context, bitmap, clipRect);
        stickers.add(sticker);

        if (activeSticker != null) {
            // Only the previously active sticker's controls are hidden before the new sticker
            // takes over as active.
            activeSticker.setControlsVisible(false);
        }

        activeSticker = sticker;

        getView().setStickers(stickers);

    }

    void unselectAll() {
        int numberOfStickers = stickers.size();
        for (int i = numberOfStickers - 1; i >= 0; i--) {
            Sticker2 sticker = stickers.get(i);
            if (sticker instanceof TouchableSticker) {
                TouchableSticker touchableSticker = (TouchableSticker) sticker;
                touchableSticker.setControlsVisible(false);
                getView().redraw();
            }
        }
        activeSticker = null;
        mode = ActionMode.NONE;
    }


    public boolean onTouchDown(MotionEvent event) {
        // getAction() equals ACTION_DOWN only for the first finger of a gesture, so every other
        // event reports not handled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return handleDown(event);
        } else {
            return false;
        }
    }

    public void onTouchMoveAndUp(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // Only the highlight is removed. activeSticker stays set, so setColor still
                // reaches the last touched sticker.
                deselectSticker();
                break;
            default:
                break;
        }
    }

    void setColor(int color) {
        if (activeSticker != null)
            activeSticker.setColor(color);
    }

    void setImage(Bitmap bitmap, int w, int h) {
        // Only the first image is kept as the original.
        if (originalBitmap == null) {
            originalBitmap = bitmap;
        }
        RectF viewport = new RectF(0f, 0f, w, h);
        drawMatrix.reset();
        // Example: a 1000×500 bitmap in a 500×500 view is scaled by 0.5 and centred, which gives
        // clipRect (0, 125, 500, 375) in view coordinates.
        clipRect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        drawMatrix.setRectToRect(clipRect, viewport, Matrix.ScaleToFit.CENTER);
        drawMatrix.mapRect(clipRect);

        // baseMatrix keeps a copy of the fitted matrix, so later resets of drawMatrix do not
        // affect it.
        baseMatrix.set(drawMatrix);

        // drawMatrix itself is passed, so the view keeps drawing with this same object after later
        // resets.
        getView().setClipRect(clipRect);
        getView().drawBitmap(bitmap, drawMatrix);
    }

}
