// Stand-in for the image-edit library (com.xinlan.imageeditlibrary), not available from any registry.
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * This is not an Activity, unlike the library's BaseActivity.
 */
public class BaseActivity {

    public static Dialog getLoadingDialog(Context context, int textRes, boolean cancelable) {
        LinearLayout content = new LinearLayout(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        content.setGravity(Gravity.CENTER_VERTICAL);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
