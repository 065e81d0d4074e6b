/*
 * Handles contacts read from the local database. A non-empty result refills the presenter's two
 * lists: each row becomes a Contact, every one goes into appContacts, and only those not flagged
 * as LV accounts into inviteContacts. The presenter then sorts and shows them and clears the empty
 * state. An empty, null or failed result leaves both lists untouched and sets the empty state.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ContactsLoadCallback extends ResultSubscriber<List<ContactDbItem>> {
    final ContactsPresenter presenter;

    ContactsLoadCallback(ContactsPresenter contactsPresenter) {
        presenter = contactsPresenter;
    }

    @Override
    public void onSuccess(List<ContactDbItem> contacts) {
        if (contacts != null && contacts.size() > 0) {
            presenter.appContacts.clear();
            presenter.inviteContacts.clear();
            Contact contact;
            for (ContactDbItem item : contacts) {
                contact = JsonUtils.convert(item, Contact.class);
                presenter.appContacts.add(contact);
                if (!contact.getIsLVAccount()) {
                    presenter.inviteContacts.add(contact);
                }
            }
            presenter.sortAndShowContacts();
            presenter.setEmptyState(false);
        } else {
            presenter.setEmptyState(true);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.setEmptyState(true);
    }
}
