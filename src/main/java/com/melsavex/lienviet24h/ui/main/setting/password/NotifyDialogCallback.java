/*
 * Handles the confirm button of a notice dialog from PasswordFragment. For a non-blank code it
 * first clears one field: WRONG_INPUT clears oldPass, ESM-1234 clears newPass and DUPLICATE clears
 * confirmPass, while other codes clear none. It then returns the fragment to contentKey with the
 * keyboard raised. Cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.FormatUtils;

class NotifyDialogCallback implements ActionListener {

    final PasswordFragment fragment;
    final String contentKey;
    final String errorCode;

    NotifyDialogCallback(PasswordFragment fragment, String errorCode, String contentKey) {
        this.fragment = fragment;
        this.errorCode = errorCode;
        this.contentKey = contentKey;
    }

    @Override
    public void onConfirm() {
        if (!FormatUtils.isBlankString(errorCode)) {
            if (errorCode.equals("WRONG_INPUT")) {
                fragment.binding.oldPass.setText("");
            } else if (errorCode.equals("ESM-1234")) {
                fragment.binding.newPass.setText("");
            } else if (errorCode.equals("DUPLICATE")) {
                fragment.binding.confirmPass.setText("");
            }
        }
        fragment.setMode(contentKey, true, null);
    }

    @Override
    public void onCancel() {
    }
}
