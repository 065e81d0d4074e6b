/*
 * Screen callbacks the contact picker presenter uses to show lists, dialogs and progress, and to
 * return a chosen contact or close.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ContactPickerView extends BaseView {
    void updateIndex(List<Contact> sources);

    void showContacts(List<Contact> list);

    void showNotifyDialog(String message, boolean onExit);

    /**
     * Ends the screen with the one chosen contact as its result.
     */
    void returnSelectedContact(Contact selectedContact);

    void showProgressDialog();

    void finishScreen();
}
