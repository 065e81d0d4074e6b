/*
 * Calls the presenter makes on the picker screen: deliver the sectioned list and side index,
 * return a tapped contact, show dialogs and close the screen.
 */
package com.melsavex.lienviet24h.transfer.contact;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ContactPickerView extends BaseView {
    void returnSelectedContact(Contact contact);
    void setContacts(List<Contact> contacts);
    void updateSectionIndex(List<Contact> contacts);
    void showProgressDialog();
    void showNotifyDialog(String message, boolean confirmBack);
    void closeScreen();
}
