/*
 * Handles the read of saved contacts: a non-empty result is shown at once and followed by a device
 * read without the loading indicator, while an empty or failed read goes straight to a device read
 * with it.
 */
package com.melsavex.lienviet24h.transfer.contact;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocalContactsCallback
        extends ResultSubscriber<List<ContactDbItem>> {
    final ContactPickerPresenterImpl presenter;

    LocalContactsCallback(ContactPickerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ContactDbItem> response) {
        if (response != null && response.size() > 0) {
            // Rebuilds dbContacts and friendCount from scratch; e.g. 12 saved items with 3 LV
            // accounts set the total-friend text for 3.
            this.presenter.friendCount = 0;
            this.presenter.dbContacts.clear();
            for (ContactDbItem item : response) {
                Contact contact = JsonUtils.convert(item, Contact.class);
                this.presenter.dbContacts.add(contact);
                if (item.isLVAccount()) {
                    this.presenter.friendCount++;
                }
            }
            if (this.presenter.friendCount == 0) {
                this.presenter.statusMessage.set(this.presenter.context.getString(R.string.contact_list_no_friend));
            } else {
                this.presenter.statusMessage.set(this.presenter.context.getString(R.string.contact_list_total_friend, Integer.valueOf(this.presenter.friendCount)));
            }

            this.presenter.buildSectionedList(this.presenter.dbContacts);
            // false skips the loading indicator, since saved contacts are already on screen.
            this.presenter.fetchContacts(false);
        } else {
            this.presenter.fetchContacts(true);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.fetchContacts(true);
    }
}
