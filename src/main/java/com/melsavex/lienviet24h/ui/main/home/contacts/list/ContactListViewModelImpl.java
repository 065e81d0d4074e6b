/*
 * Keeps the contact list's friend-count text and the invite message. On construction it computes
 * the count from the given list and subscribes to the INVITE_MSG config item. ContactListCallback
 * writes that item into inviteMessage, so getInviteMessage returns null until the callback has
 * stored a value.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.list;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.model.Contact;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.List;

public class ContactListViewModelImpl implements ContactListViewModel {
	private Context context;
	private ContactListView view;
	private List<Contact> contacts;
	private ChapterRepository dbManager;
	private CompositeSubscription subscriptions;
	public ObservableField<String> totalText;
	/**
	 * Package-visible so ContactListCallback can set it.
	 */
	String inviteMessage;

	ContactListViewModelImpl(Context context, ContactListView view, List<Contact> contacts) {
		this.context = context;
		this.view = view;
		this.contacts = contacts;
		init();
	}

	private void init() {
		dbManager = ChapterRepository.getInstance();
		subscriptions = new CompositeSubscription();

		totalText = new ObservableField<>();
		// totalText must be created before updateTotal, which sets it.
		updateTotal(contacts);

		loadInviteMessage();

	}

	private void loadInviteMessage() {
		Subscription subscription = dbManager.getItem("INVITE_MSG", "INVITE_MSG")
				.subscribe(new ContactListCallback(this));
		subscriptions.add(subscription);
	}

	public String getInviteMessage() {
		return inviteMessage;
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	public void updateTotal(List<Contact> contacts) {
		int total = 0;
		if (contacts != null) {
			for (Contact contact : contacts) {
				// Counts only contacts that have a phone and are flagged as LV accounts; for three
				// contacts, one without a phone and one not flagged, the total is 1.
				if (!TextUtils.isEmpty(contact.getPhone()) && contact.getIsLVAccount()) {
					total += 1;
				}
			}
		}

		// A total of zero, which includes a null list, shows the no-friend text; otherwise the
		// count fills the format string.
		if (total == 0) {
			totalText.set(context.getString(R.string.contact_list_no_friend));
		} else {
			totalText.set(context.getString(R.string.contact_list_total_friend, total));
		}
	}
}
