/*
 * Handles the confirm button of the unlock error alert and picks the next step by error code. One
 * code clears the typed digits and refocuses the input for another try. Another blanks the stored
 * user names in the shared request context, refills its payload and closes the screen, and any
 * other code just closes it. Cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.unlockaccount;

import com.melsavex.lienviet24h.callbacks.ActionListener;

import app.config.RequestContext;

class UnLockAccountAlertListener implements ActionListener {

    final UnLockAccountActivity activity;
    final String errorCode;

    UnLockAccountAlertListener(UnLockAccountActivity activity, String errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        if ("ESM-0052-2".equals(errorCode)) {
            activity.binding.edtCode.setText("");
            activity.focusInput();
        } else if ("ESM-4999".equals(errorCode)) {
            RequestContext.defaultUserName = "";
            RequestContext.RequestPayload.userName = "";
            RequestContext.RequestPayload.fillPayload();
            activity.finish();
        } else
            activity.finish();
    }
}
