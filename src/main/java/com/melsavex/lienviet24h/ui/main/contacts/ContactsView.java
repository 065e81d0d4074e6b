/*
 * Calls the contacts presenter makes back into its screen: deliver both contact lists, leave, show
 * a notice that may close the screen, show the permission dialog.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public interface ContactsView extends BaseView {
    void setContacts(List<Contact> appContacts, List<Contact> inviteContacts);

    void goBack();

    void showNotice(String notice, boolean finish);

    void showContactDialog();
}
