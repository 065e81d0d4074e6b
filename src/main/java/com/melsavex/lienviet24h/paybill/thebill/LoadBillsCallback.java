/*
 * Handles the result of loading the stored contacts. Each record is converted to a Contact,
 * appended to the presenter's billItems, and the whole list is then given to the view. Results are
 * appended, so a second delivery adds to the earlier entries, and onFailure takes no action.
 */
package com.melsavex.lienviet24h.paybill.thebill;

import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LoadBillsCallback extends ResultSubscriber<List<ContactDbItem>> {
    final PayTheBillPresenter presenter;

    LoadBillsCallback(PayTheBillPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ContactDbItem> items) {
        for (ContactDbItem item : items) {
            Contact contact = JsonUtils.convert(item, Contact.class);
            this.presenter.billItems.add(contact);
        }
        this.presenter.view.showBillItems(this.presenter.billItems);
    }

    @Override
    public void onFailure(AppException error) {

    }
}
