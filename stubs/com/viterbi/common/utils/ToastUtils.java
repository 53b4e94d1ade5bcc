// Stand-in for the maker's base library (com.viterbi.common), not available from any registry.
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void showShort(String msg) {
        show(Utils.getApp(), msg);
    }

    public static void showToastOnUiThread(Context context, String msg) {
        show(context.getApplicationContext(), msg);
    }

    private static void show(Context app, String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
