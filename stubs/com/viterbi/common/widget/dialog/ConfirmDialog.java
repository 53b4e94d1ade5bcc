// Stand-in for the maker's base library (com.viterbi.common), not available from any registry.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
