/*
 * Text listener on the password input of the confirm screen. It mirrors the typed length in six
 * indicator dots and checks the entry once six characters are present. A mismatch shows an error
 * dialog whose ClearInputListener empties the field. A match hides the keyboard and asks the
 * presenter to lock the account with the expected password.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.NavigationHelper;

class PasswordTextWatcher implements TextWatcher {
    final LockAccountConfirmFragment fragment;
    /**
     * Expected password taken from the fragment arguments; may be null.
     */
    final String password;

    PasswordTextWatcher(LockAccountConfirmFragment fragment, String password) {
        this.fragment = fragment;
        this.password = password;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    // Fills one indicator per typed digit; the sixth digit triggers the comparison with the password
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each length from 0 to 6 sets one pattern; for example, length 3 gives (1, 1, 1, 0, 0,
        // 0). Longer text matches no branch and leaves the dots unchanged.
        if (charSequence.length() == 0) {
            this.fragment.setIndicatorStates(0, 0, 0, 0, 0, 0);
        }
        if (charSequence.length() == 1) {
            this.fragment.setIndicatorStates(1, 0, 0, 0, 0, 0);
        }
        if (charSequence.length() == 2) {
            this.fragment.setIndicatorStates(1, 1, 0, 0, 0, 0);
        }
        if (charSequence.length() == 3) {
            this.fragment.setIndicatorStates(1, 1, 1, 0, 0, 0);
        }
        if (charSequence.length() == 4) {
            this.fragment.setIndicatorStates(1, 1, 1, 1, 0, 0);
        }
        if (charSequence.length() == 5) {
            this.fragment.setIndicatorStates(1, 1, 1, 1, 1, 0);
        }
        if (charSequence.length() == 6) {
            this.fragment.setIndicatorStates(1, 1, 1, 1, 1, 1);
            // A null expected password never equals the typed text, so in that case the error
            // dialog appears every time.
            if (!charSequence.toString().equals(this.password)) {
                this.fragment.showAlertDialog(this.fragment.getString(R.string.common_notify), this.fragment.getString(R.string.lock_account_confirm_error), false, new ClearInputListener(this));
            } else {
                NavigationHelper.hideKeyboard(this.fragment.getParentNavigator());
                this.fragment.viewModel.lockAccount(this.password);
            }
        }
    }
}
