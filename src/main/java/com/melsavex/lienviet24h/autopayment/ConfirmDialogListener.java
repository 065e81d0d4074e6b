/*
 * Dialog listener for showAlert. Confirming either finishes the screen with RESULT_OK and an empty
 * Intent or navigates back, depending on the flag given at construction. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.autopayment;

import android.app.Activity;
import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmDialogListener implements ActionListener {

    final boolean finishOnConfirm;

    final AutoPaymentAddBillFragment fragment;

    ConfirmDialogListener(AutoPaymentAddBillFragment fragment, boolean finishOnConfirm) {
        this.fragment = fragment;
        this.finishOnConfirm = finishOnConfirm;
    }

    @Override
    public void onConfirm() {
        if (finishOnConfirm) {
            fragment.setResult(Activity.RESULT_OK, new Intent());
            fragment.finishWithResult();
            // The return keeps navigateBack from also running after the screen finishes.
            return;
        }
        fragment.navigateBack();
    }

    @Override
    public void onCancel() {

    }
}
