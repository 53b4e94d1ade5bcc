package com.seldelix.new_edit_picture_250826_1617.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Brightness, contrast and saturation of a bitmap, each 0-255 with 127 leaving the image as it is.
 */
public class PhotoEnhance {
    private final Bitmap source;
    private int brightness = 127, contrast = 127, saturation = 127;

    public PhotoEnhance(Bitmap source) {
        this.source = source;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    /** A new bitmap: saturation, then contrast around 128, then the brightness offset. */
    public Bitmap handleAll() {
        ColorMatrix matrix = new ColorMatrix();
        // 127 maps to 1.0, which leaves colours unchanged. 0 gives greyscale, and 255 gives about
        // 2.0.
        matrix.setSaturation(saturation / 127f);
        // Contrast scales around mid-grey 128, and brightness adds an offset. At 127 and 127,
        // scale is 1 and offset 0. Contrast 255 gives scale about 2.008 and offset -129 before
        // brightness; brightness 200 adds 73.
        float scale = contrast / 127f, offset = 128 * (1 - scale) + brightness - 127;
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0}));
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The source is left untouched; each call returns a new ARGB_8888 bitmap.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawn into an explicit rect so differing bitmap densities cannot rescale it.
        new Canvas(out).drawBitmap(source, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        return out;
    }
}
