/*
 * A Dialog that inflates the wjpwd dialog layout when constructed and hands out its views by id: a
 * close icon, a question text, an answer field, two password fields and a confirm text. Lookups
 * run on each call and return null for an id the layout lacks.
 */
package com.seldelix.new_edit_picture_250826_1617.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingchen.xtgyaw.R;

public class WjPwdDialog extends Dialog {

    public WjPwdDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.wjpwd_dialog);
    }

    public ImageView getCloseIcon() {
        return findViewById(R.id.iv_close);
    }

    public TextView getQuestionText() {
        return findViewById(R.id.tv_question);
    }

    public EditText getAnswerEdit() {
        return findViewById(R.id.et_answer);
    }

    public EditText getFirstPwdEdit() {
        return findViewById(R.id.et_pwd1);
    }

    public EditText getSecondPwdEdit() {
        return findViewById(R.id.et_pwd2);
    }

    public TextView getSureIcon() {
        return findViewById(R.id.tv_sure);
    }
}
