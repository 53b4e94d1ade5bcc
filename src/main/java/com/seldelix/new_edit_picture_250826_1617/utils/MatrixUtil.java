/*
 * Reads the translation of an android Matrix: each call copies the nine values into a new array
 * and returns MTRANS_X or MTRANS_Y; e.g. after setTranslate(10, 20) the two return 10 and 20.
 */
package com.seldelix.new_edit_picture_250826_1617.utils;

import android.graphics.Matrix;

public class MatrixUtil {

    public static float getMatrixX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public static float getMatrixY(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_Y];
    }
}
