// Stand-in for XPopup's bottom list popup (com.lxj.xpopup), not served by any registry.
package com.lxj.xpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A bottom list of items; a tap reports the item's position and text, then closes the list. */
        public Dialog asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            if (title != null && title.length() > 0) {
                list.addView(row(title, pad, Color.GRAY));
            }
            for (int i = 0; i < items.length; i++) {
                final int position = i;
                TextView row = row(items[i], pad, Color.BLACK);
                row.setOnClickListener(v -> {
                    listener.onSelect(position, items[position]);
                    dialog.dismiss();
                });
                list.addView(row);
            }
            dialog.setContentView(list);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This stub returns a plain Dialog, unlike XPopup, whose asBottomList returns a
            // BottomListPopupView; in both, the list appears only when the caller calls show().
            return dialog;
        }

        private TextView row(CharSequence text, int pad, int color) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(color);
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }
    }
}
