/*
 * Returns the wall-clock time in epoch milliseconds, which is used to name saved images.
 */
package com.seldelix.new_edit_picture_250826_1617.utils;

public class VTBTimeUtils {

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
