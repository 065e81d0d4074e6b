/*
 * Confirm handler for the wrong-password dialog. It empties the password field, puts focus back on
 * it and reopens the keyboard so the user can type again.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

class ClearInputListener implements ActionListener {
    final PasswordTextWatcher watcher;

    ClearInputListener(PasswordTextWatcher passwordTextWatcher) {
        this.watcher = passwordTextWatcher;
    }

    @Override
    public void onConfirm() {
        // Clearing the text fires PasswordTextWatcher.onTextChanged with length 0, which turns all
        // six indicator dots grey again.
        this.watcher.fragment.binding.searchInput.setText("");
        this.watcher.fragment.binding.searchInput.requestFocus();
        this.watcher.fragment.binding.searchInput.setFocusable(true);
        NavigationHelper.showKeyboard(this.watcher.fragment.getParentNavigator());
    }

    @Override
    public void onCancel() {

    }
}
