/*
 * Static wrappers that read and write string and boolean preferences through the library's default
 * SPUtils instance.
 */
package com.seldelix.new_edit_picture_250826_1617.utils;

import com.blankj.utilcode.util.SPUtils;

public class SPutils {

    /**
     * When the key is missing, getString returns defValue, and getBoolean below behaves the same
     * way.
     */
    public static String getString(String key, String defValue) {
        return SPUtils.getInstance().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
