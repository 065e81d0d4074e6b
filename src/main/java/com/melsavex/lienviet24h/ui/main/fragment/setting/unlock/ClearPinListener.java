package com.melsavex.lienviet24h.ui.main.fragment.setting.unlock;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

/**
 * This class will be used for "change password" flow.
 * When the password is not correctly entered, an alert will be showed to notify and ask the user to
 * re-enter a password or not.
 */
class ClearPinListener implements ActionListener {
    /**
     * Shown when the server reports a wrong PIN, so the user can type it again.
     */
    final UnlockSettingFragment fragment;
    ClearPinListener(UnlockSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Clearing the text makes PinTextWatcher report length 0, which resets all four
        // indicators.
        fragment.binding.editText.setText("");
        fragment.binding.editText.requestFocus();
        fragment.binding.editText.setFocusable(true);

        NavigationHelper.showKeyboard(fragment.getParentNavigator());
    }

    /**
     * On cancel, the entered PIN and the full indicators stay as they are.
     */
    @Override
    public void onCancel() {

    }
}
