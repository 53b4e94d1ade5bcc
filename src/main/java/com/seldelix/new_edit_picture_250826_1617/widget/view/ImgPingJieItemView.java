/*
 * A collage photo slot: an ImageView that centre-crops its picture over a light grey background
 * and, until setBitmap gives it a bitmap, draws a grey plus sign at its centre.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One photo slot of a collage template: a grey tile with a "+" until setBitmap fills it.
 */
public class ImgPingJieItemView extends ImageView {

    private final Paint plusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only setBitmap changes this; passing null brings the plus sign back.
     */
    private boolean hasBitmap;

    public ImgPingJieItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(0xFFE0E0E0);
        plusPaint.setColor(0xFF9E9E9E);
        plusPaint.setStrokeWidth(6);
    }

    public void setBitmap(Bitmap bitmap) {
        hasBitmap = bitmap != null;
        setImageBitmap(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The plus is drawn after super.onDraw, so it sits on top of the background.
        if (!hasBitmap) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            // Each arm is an eighth of the shorter side, so the plus spans a quarter of it; e.g. a
            // 400×300 slot gives 37.5 px arms and a 75 px cross.
            float arm = Math.min(getWidth(), getHeight()) / 8f;
            canvas.drawLine(cx - arm, cy, cx + arm, cy, plusPaint);
            canvas.drawLine(cx, cy - arm, cx, cy + arm, plusPaint);
        }
    }
}
