/*
 * Replaces the presenter's cached contacts with the saved contact rows, converting each row to a
 * Contact, and hands the list to the view. Failures are ignored, so the view keeps whatever it
 * showed before.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

/**
 * Result callback for the saved contacts
 */
class WalletListCallback extends ResultSubscriber<List<ContactDbItem>> {

    final TransferToWalletPresenter presenter;

    WalletListCallback(TransferToWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ContactDbItem> items) {
        // cache result, update ui
        presenter.contacts.clear();
        // An empty result clears the cache, and the view is given an empty list.
        for (ContactDbItem contact : items) {
            Contact dto = JsonUtils.convert(contact, Contact.class);
            presenter.contacts.add(dto);
        }
        // The view receives the presenter's own list object, not a copy made here.
        presenter.view.showContacts(presenter.contacts);
    }

    @Override
    public void onFailure(AppException e) {
    }

}
