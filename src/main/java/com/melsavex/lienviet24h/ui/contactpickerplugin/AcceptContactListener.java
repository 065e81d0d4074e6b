/*
 * Handles the contact-access consent dialog. Accepting saves the consent flag and moves on to the
 * permission check; cancelling closes the picker.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;

class AcceptContactListener implements ActionListener {

    final ContactPickerActivity activity;

    AcceptContactListener(ContactPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // initData reads this flag on devices below API 23 and skips the consent dialog once it is
        // true.
        SharedPrefsManager.getInstance().putBoolean("accept_contact", true);
        activity.checkContactPermission();
    }

    @Override
    public void onCancel() {
        activity.finishScreen();
    }
}
