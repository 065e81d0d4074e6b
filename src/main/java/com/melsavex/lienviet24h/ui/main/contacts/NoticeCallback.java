/*
 * Handles a notice dialog's answer: confirming leaves the contacts screen only when the notice was
 * shown with finish set, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class NoticeCallback implements ActionListener {
    final ContactsFragment fragment;

    final boolean goBack;

    NoticeCallback(ContactsFragment contactsFragment, boolean finish) {
        fragment = contactsFragment;
        goBack = finish;
    }

    @Override
    public void onConfirm() {
        if (goBack) {
            fragment.goBack();
        }
    }

    @Override
    public void onCancel() {

    }
}
