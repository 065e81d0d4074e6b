/*
 * Confirm listener for the alert from showAlert; cancelling leaves the field as it is.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

class ClearInputCallback implements ActionListener {

    final AuthenActivity activity;

    ClearInputCallback(AuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Empties the password field, focuses it and opens the keyboard so the user can type a new
        // password right away.
        activity.binding.cardNumberInput.setText("");
        activity.binding.cardNumberInput.requestFocus();
        NavigationHelper.showKeyboard(activity);
    }

    @Override
    public void onCancel() {

    }
}
