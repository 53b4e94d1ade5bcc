/*
 * A Dialog that inflates the login dialog layout in its constructor and exposes its views by id.
 * Each getter calls findViewById anew, so it returns the view from the current content, or null if
 * that id is missing.
 */
package com.seldelix.new_edit_picture_250826_1617.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingchen.xtgyaw.R;

public class LoginDialog extends Dialog {

    public LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.login_dialog);
    }

    public ImageView getCloseIcon() {
        return findViewById(R.id.iv_close);
    }

    public EditText getFirstPwdEdit() {
        return findViewById(R.id.et_pwd1);
    }

    public TextView getWjPwdText() {
        return findViewById(R.id.tv_forget);
    }

    public TextView getSureIcon() {
        return findViewById(R.id.tv_sure);
    }
}
