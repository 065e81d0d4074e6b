/*
 * Handles the confirm and cancel buttons of the presenter's alert dialog; cancel does nothing.
 */
package com.melsavex.lienviet24h.autopayment.add;

import android.app.Activity;
import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmDialogListener implements ActionListener {

    final AddAccountFragment fragment;
    final boolean finishOnConfirm;

    ConfirmDialogListener(AddAccountFragment fragment, boolean finishOnConfirm) {
        this.fragment = fragment;
        this.finishOnConfirm = finishOnConfirm;
    }

    @Override
    public void onConfirm() {
        // With the flag set, the fragment records RESULT_OK with an empty intent and finishes with
        // it; without it, the fragment only steps back one screen.
        if (finishOnConfirm) {
            fragment.setResult(Activity.RESULT_OK, new Intent());
            fragment.finishWithResult();
        } else {
            fragment.closeScreen();
        }
    }

    @Override
    public void onCancel() {
        // Do nothing
    }
}
