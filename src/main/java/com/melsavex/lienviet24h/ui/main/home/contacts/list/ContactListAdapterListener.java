/*
 * Turns row actions in the contact list into navigation or an SMS. A row click opens request
 * money, the invite action opens a wallet transfer, the video action opens bill payment for
 * D_RECHARGE, and the check action sends an SMS invite. Each action passes on the contact's phone.
 * Screens are shown through ContactListFragment.navigateTo.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.paybill.thebill.PayTheBillFragment;
import com.melsavex.lienviet24h.transfer.towallet.WalletTransferFragment;
import com.melsavex.lienviet24h.ui.main.contacts.adapter.ContactListAdapter;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersFragment;

class ContactListAdapterListener implements ContactListAdapter.ContactListener {
	final ContactListFragment fragment;

	ContactListAdapterListener(ContactListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(Contact contact) {
		// The request screen gets UIRequestMoney and the phone through its factory, so no bundle
		// is passed.
		fragment.navigateTo(RequestTransfersFragment.newInstance("UIRequestMoney", contact.getPhone()), null);
	}

	@Override
	public void onCheckClick(Contact contact) {
		StringBuilder builder = new StringBuilder();
		builder.append("smsto:");
		builder.append(contact.getPhone());
		builder.append(";");
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(builder.toString()));
		// Uses the configured invite message once ContactListViewModelImpl holds a non-empty one,
		// and otherwise the built-in share string; before the lookup succeeds, the string resource
		// is used.
		intent.putExtra("sms_body", TextUtils.isEmpty(fragment.viewModel.getInviteMessage()) ? fragment.getString(R.string.common_share_message) : fragment.viewModel.getInviteMessage());
		fragment.startActivity(intent);
	}

	@Override
	public void onInviteClick(Contact contact) {
		fragment.navigateTo(WalletTransferFragment.newInstance("UITransferEwallet", contact.getPhone()), null);
	}

	@Override
	public void onVideoClick(Contact contact) {
		Bundle bundle = new Bundle();
		// The phone goes under the form-type key, next to the D_RECHARGE item name.
		bundle.putString("item", TransactionType.D_RECHARGE.name());
		bundle.putString("form-type", contact.getPhone());
		fragment.navigateTo(new PayTheBillFragment(), bundle);
	}
}
