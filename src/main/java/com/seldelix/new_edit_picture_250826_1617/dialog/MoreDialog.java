/*
 * A Dialog that sets the more dialog layout as its content in the constructor, so every getter
 * works as soon as the object exists. Each getter does a fresh findViewById, no reference is
 * cached, and an id absent from the layout yields null.
 */
package com.seldelix.new_edit_picture_250826_1617.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingchen.xtgyaw.R;

public class MoreDialog extends Dialog {

    public MoreDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.more_dialog);
    }

    public ImageView getCloseIcon() {
        return findViewById(R.id.iv_close);
    }

    public EditText getFirstPwdEdit() {
        return findViewById(R.id.et_pwd1);
    }

    public EditText getScreenPwdEdit() {
        return findViewById(R.id.et_pwd2);
    }

    /**
     * Returned as a LinearLayout, so the call fails with a cast error if the view with that id is
     * another type.
     */
    public LinearLayout getLayoutCon3() {
        return findViewById(R.id.con3);
    }

    public TextView getQuestionText() {
        return findViewById(R.id.tv_question);
    }

    public EditText getAnswerEdit() {
        return findViewById(R.id.et_answer);
    }

    public TextView getConfirmIcon() {
        return findViewById(R.id.tv_sure);
    }
}
