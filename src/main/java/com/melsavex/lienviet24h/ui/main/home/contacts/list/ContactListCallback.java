/*
 * When the lookup returns an item, stores the INVITE_MSG config value on the contact list view
 * model. A null item or a failure leaves the message as it was, so the SMS falls back to the
 * default text.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.list;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ContactListCallback extends ResultSubscriber<MobileConfigDbItem> {
	final ContactListViewModelImpl contactList;

	ContactListCallback(ContactListViewModelImpl contactList) {
		this.contactList = contactList;
	}

	@Override
	public void onSuccess(MobileConfigDbItem mobileConfigDbItem) {
		if (mobileConfigDbItem != null) {
			contactList.inviteMessage = mobileConfigDbItem.getParValue();
		}
	}

	@Override
	public void onFailure(AppException e) {

	}
}
