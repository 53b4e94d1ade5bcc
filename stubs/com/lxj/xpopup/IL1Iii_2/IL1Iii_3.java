// Stand-in for XPopup's bottom list popup (com.lxj.xpopup), not served by any registry; named as its caller names it.
package com.lxj.xpopup.IL1Iii_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.Iu4e28L.Iu4e28iL;

public class IL1Iii_3 {
    private final Context context;

    public IL1Iii_3(Context context) {
        this.context = context;
    }

    /** A bottom list of items; a tap reports the item's position and text, then closes the list. */
    public Dialog IL1Iii(String title, String[] items, Iu4e28iL listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        if (title != null && !title.isEmpty()) {
            list.addView(row(title, pad, Color.GRAY));
        }
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = row(items[i], pad, Color.BLACK);
            row.setOnClickListener(v -> {
                listener.IL1Iii(position, items[position]);
                dialog.dismiss();
            });
            list.addView(row);
        }
        dialog.setContentView(list);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView row(String text, int pad, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
