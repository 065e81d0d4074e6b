/*
 * Turns the length of the typed code into the six indicator dots and submits the code once six
 * characters are present. Only the length counts, so deleting a character greys the last lit dot
 * again.
 */
package com.melsavex.lienviet24h.ui.unlockaccount;

import android.text.Editable;
import android.text.TextWatcher;

class UnLockAccountTextWatcher implements TextWatcher {

    final UnLockAccountActivity activity;

    UnLockAccountTextWatcher(UnLockAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Exactly one branch matches a length from 0 to 6. Text longer than six changes nothing.
        if (s.length() == 0)
            activity.updateIndicators(0, 0, 0, 0, 0, 0);
        if (s.length() == 1)
            activity.updateIndicators(1, 0, 0, 0, 0, 0);
        if (s.length() == 2)
            activity.updateIndicators(1, 1, 0, 0, 0, 0);
        if (s.length() == 3)
            activity.updateIndicators(1, 1, 1, 0, 0, 0);
        if (s.length() == 4)
            activity.updateIndicators(1, 1, 1, 1, 0, 0);
        if (s.length() == 5)
            activity.updateIndicators(1, 1, 1, 1, 1, 0);
        if (s.length() == 6) {
            // All six digits entered: submit the code
            activity.updateIndicators(1, 1, 1, 1, 1, 1);
            activity.hideKeyboard();
            // This runs on every change that leaves the length at six. For example, replacing one
            // character of a full code sends the code again.
            activity.viewModel.unlockAccount(s.toString());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
