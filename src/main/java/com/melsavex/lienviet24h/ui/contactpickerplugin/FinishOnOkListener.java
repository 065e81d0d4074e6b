/*
 * Dialog listener for the contact picker that closes the screen on OK only when finishOnOk is
 * true; cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class FinishOnOkListener implements ActionListener {

    final ContactPickerActivity activity;
    final boolean finishOnOk;

    FinishOnOkListener(ContactPickerActivity activity, boolean finishOnOk) {
        this.activity = activity;
        this.finishOnOk = finishOnOk;
    }

    @Override
    public void onConfirm() {
        if (finishOnOk)
            activity.finishScreen();
    }

    @Override
    public void onCancel() {
    }
}
