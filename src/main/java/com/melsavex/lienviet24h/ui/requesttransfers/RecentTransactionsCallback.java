/*
 * Fills the view model's recipients list from the stored contacts. Each stored item is converted
 * to a Contact and appended to the list that searchRecipients scans.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class RecentTransactionsCallback extends ResultSubscriber<List<ContactDbItem>> {

    final RequestTransfersViewModel viewModel;

    RecentTransactionsCallback(RequestTransfersViewModel viewModel) {

        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(List<ContactDbItem> response) {

        for (ContactDbItem item : response) {

            Contact contact = JsonUtils.convert(item, Contact.class);

            // Items are added to the existing list rather than replacing it.
            viewModel.recipients.add(contact);

        }

    }

    /**
     * Failures are ignored, so the list keeps whatever it held before.
     */
    @Override
    public void onFailure(AppException error) { }

}
