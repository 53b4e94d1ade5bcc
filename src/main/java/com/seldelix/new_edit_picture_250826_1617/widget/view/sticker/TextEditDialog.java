/*
 * Full-window dialog for editing a sticker's text. Creating it with an initial string sets up the
 * window, fills the input, requests the keyboard and shows the dialog at once. A preview label
 * mirrors the input as it changes. The commit button sends the text to the listener and closes the
 * dialog.
 */
package com.seldelix.new_edit_picture_250826_1617.widget.view.sticker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qingchen.xtgyaw.R;

public class TextEditDialog extends Dialog {
    /**
     * Callers set this after construction, and the dialog only dismisses on commit when a listener
     * is present.
     */
    private TextCommitListener listener;
    private String initialText;
    private EditText editText;

    public interface TextCommitListener {
        void onCommit(String text);
    }

    public void setListener(TextCommitListener l) {
        this.listener = l;
    }

    private void setupWindow() {
        Window window = getWindow();
        // requestFeature has to run before setContentView in initViews, which is why window setup
        // comes first.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        initViews();
        // The dialog is shown from the constructor, so callers never call show.
        show();
    }

    private void initViews() {
        setContentView(R.layout.dialog_edit_text);
        final TextView textView = findViewById(R.id.tvText);
        editText = findViewById(R.id.etText);
        TextView tvCommit = findViewById(R.id.tvCommit);
        focusEditText(editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the preview label in step with the input.
                textView.setText(s.toString());
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommit(editText.getText().toString());
                    dismiss();
                }
            }
        });
        // This runs after the watcher is added, so the preview starts with the initial text.
        // initialText must be non-null for the cursor to move to its end.
        editText.setText(initialText);
        editText.setSelection(initialText.length());
    }

    /**
     * Only applies the theme; it neither builds the views nor shows the dialog.
     */
    public TextEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks for the soft keyboard to be shown whenever the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @SuppressLint("PrivateResource")
    public TextEditDialog(Context context, String initialText) {
        this(context, R.style.Base_Theme_AppCompat_Dialog);
        this.initialText = initialText;
        setupWindow();
    }
}
