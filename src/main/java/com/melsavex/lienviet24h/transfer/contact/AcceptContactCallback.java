/*
 * Answers the contact-consent dialog: accepting stores the accept_contact preference as true, so
 * later checks skip the dialog, then runs the permission check; cancelling closes the picker.
 */
package com.melsavex.lienviet24h.transfer.contact;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;

class AcceptContactCallback implements ActionListener {
    final ContactPickerFragment fragment;

    AcceptContactCallback(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        SharedPrefsManager.getInstance().putBoolean("accept_contact", true);
        this.fragment.checkContactPermission();
    }

    @Override
    public void onCancel() {
        this.fragment.closeScreen();
    }
}
