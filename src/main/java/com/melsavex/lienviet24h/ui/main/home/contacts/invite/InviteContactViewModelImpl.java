/*
 * Provides the invite screen's subtitle, chosen once at construction from whether the contact list
 * is empty. Start and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.invite;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public class InviteContactViewModelImpl implements InviteContactViewModel {
	private Context context;
	private InviteContactView view;
	public ObservableField<String> subtitle;
	private List<Contact> contacts;

	InviteContactViewModelImpl(Context context, InviteContactView view, List<Contact> contacts) {
		this.context = context;
		this.view = view;
		this.contacts = contacts;

		updateSubtitle();
	}

	private void updateSubtitle() {
		subtitle = new ObservableField<>();
		// An empty list picks the second subtitle and any other size picks the first; the list
		// must not be null, because size() is called on it.
		if (contacts.size() == 0) {
			subtitle.set(context.getString(R.string.contact_invite_sub_title_2));
		} else {
			subtitle.set(context.getString(R.string.contact_invite_sub_title_1));
		}
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}
}
