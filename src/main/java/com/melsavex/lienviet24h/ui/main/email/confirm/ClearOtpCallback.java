/*
 * Retry action for an OTP error dialog: confirming empties the fragment's full-code field and
 * refocuses it so the code can be typed again, while cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

/** Callback that clears the OTP field so user can retry. */
class ClearOtpCallback implements ActionListener {

    final ConfirmEmailFragment fragment;

    ClearOtpCallback(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Emptying this field fires the fragment's onTextChanged with length 0, which also blanks
        // the six digit boxes.
        fragment.binding.inputSeventh.setText("");
        fragment.focusEditText(fragment.binding.inputSeventh);
        NavigationHelper.broadcastOpenNotification(fragment.getParentNavigator());
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
