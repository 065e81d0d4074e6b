/*
 * Receives the contacts stored in the local database. When the list is not empty, it rebuilds the
 * presenter's filter source, counts the entries marked as LV accounts and sets the subtitle from
 * that count. It then builds the display list and calls loadContacts(false). An empty or null
 * result and a failure both fall back to loadContacts(true).
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ContactListCallback extends ResultSubscriber<List<ContactDbItem>> {

    final ContactPickerPresenterImpl presenter;

    ContactListCallback(ContactPickerPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ContactDbItem> contactDbItems) {
        if (contactDbItems != null && contactDbItems.size() > 0) {
            // The count is reset before the loop, since it is rebuilt from the stored entries and
            // would otherwise add to an earlier total.
            presenter.syncCount = 0;
            presenter.filterSource.clear();
            for (ContactDbItem item : contactDbItems) {
                // Each database row becomes a new Contact through a JSON conversion, so the filter
                // source holds Contact objects built from the rows.
                Contact contact = JsonUtils.convert(item, Contact.class);
                presenter.filterSource.add(contact);
                if (item.isLVAccount()) {
                    presenter.syncCount++;
                }
            }
            // For example, 3 stored LV accounts give the "total friend" text with 3; none gives
            // the "no friend" text.
            if (presenter.syncCount == 0) {
                presenter.subtitle.set(presenter.context.getString(R.string.contact_list_no_friend));
            } else {
                presenter.subtitle.set(presenter.context.getString(R.string.contact_list_total_friend, presenter.syncCount));
            }
            presenter.buildDisplayList(presenter.filterSource);
            presenter.loadContacts(false);
        } else {
            // Both an empty result and a failure call loadContacts(true).
            presenter.loadContacts(true);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.loadContacts(true);
    }
}
