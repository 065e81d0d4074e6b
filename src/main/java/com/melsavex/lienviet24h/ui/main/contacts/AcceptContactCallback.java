/*
 * Answers the contact-access disclosure dialog. Accepting stores the accept_contact flag, which
 * initViews reads on pre-M devices to skip the dialog, and then runs the permission check;
 * cancelling leaves the contacts screen.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;

class AcceptContactCallback implements ActionListener {
    final ContactsFragment fragment;

    AcceptContactCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        SharedPrefsManager.getInstance().putBoolean("accept_contact", true);
        fragment.checkContactPermission();
    }

    @Override
    public void onCancel() {
        fragment.goBack();
    }
}
