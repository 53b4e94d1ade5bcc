/*
 * Holds typed references to the four views of the login dialog layout: a password field, a close
 * icon and two text views. It declares no bindable variables, so the references are fixed once the
 * constructor returns and nothing is rebound.
 */
package com.seldelix.new_edit_picture_250826_1617.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPwd1;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvSure;

    protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPwd1, ImageView ivClose, TextView tvForget, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd1 = etPwd1;
        this.ivClose = ivClose;
        this.tvForget = tvForget;
        this.tvSure = tvSure;
    }
}
