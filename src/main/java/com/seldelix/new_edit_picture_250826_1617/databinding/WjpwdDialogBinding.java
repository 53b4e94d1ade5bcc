/*
 * Holds typed references to the six views of the Wjpwd dialog layout: three edit texts, a close
 * icon and two text views. No bindable variables are declared, so these fields are the only access
 * the binding gives, and the question text and entered values are read or set through them.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WjpwdDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAnswer;

    @NonNull
    public final EditText etPwd1;

    @NonNull
    public final EditText etPwd2;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvSure;

    protected WjpwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAnswer, EditText etPwd1, EditText etPwd2, ImageView ivClose,
            TextView tvQuestion, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
        this.ivClose = ivClose;
        this.tvQuestion = tvQuestion;
        this.tvSure = tvSure;
    }
}
