/*
 * Lists contacts with check boxes so the user can pick several and invite them all in one SMS. The
 * main list shows lvContacts and a side index shows the other list; tapping an index entry scrolls
 * the main list to that contact's position in lvContacts. selectedContacts tracks the checked rows
 * and controls whether the bottom bar is shown. Cancel clears the selection and notifies the close
 * listener. While the fragment is alive, the parent window's soft input mode is set to adjust
 * nothing, and onDestroy sets it to adjust resize.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.invite;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BaseInviteBinding;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.contact.adapter.QuickSearchAdapter;
import com.melsavex.lienviet24h.ui.main.contacts.adapter.InviteContactsAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteContactFragment extends BindingFragment<BaseInviteBinding, InviteContactViewModelImpl> implements InviteContactView {
	private InviteContactsAdapter contactAdapter;
	private QuickSearchAdapter sideIndexAdapter;
	/**
	 * Both lists start empty so the adapters get a list even without newInstance; newInstance and
	 * updateContacts replace them by reference.
	 */
	private List<Contact> indexContacts = new ArrayList<>();
	private List<Contact> lvContacts = new ArrayList<>();
	/**
	 * Contacts the user has checked, in the order they were checked and without duplicates.
	 */
	private List<Contact> selectedContacts = new ArrayList<>();
	private OnInviteCloseListener closeListener;

	public InviteContactFragment() {
	}

	/**
	 * Stores both lists on the new instance: the first feeds the side index, and lvContacts feeds
	 * the main list and the view model.
	 */
	public static InviteContactFragment newInstance(List<Contact> contacts, List<Contact> lvContacts) {
		InviteContactFragment fragment = new InviteContactFragment();
		fragment.indexContacts = contacts;
		fragment.lvContacts = lvContacts;
		return fragment;
	}

	/**
	 * Call this only after initData has created both adapters, because until then the adapter
	 * fields are null.
	 */
	public void updateContacts(List<Contact> contacts, List<Contact> lvContacts) {
		this.indexContacts = contacts;
		this.lvContacts = lvContacts;
		this.sideIndexAdapter.setContacts(this.indexContacts);
		this.contactAdapter.setItems(this.lvContacts);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_invite_contact;
	}

	@Override
	protected void initViews() {
		// The view model gets lvContacts as it is now and works out its subtitle once; a later
		// updateContacts does not change it.
		viewModel = new InviteContactViewModelImpl(getContext(), this, lvContacts);
		binding.setViewModel(viewModel);
	}

	@Override
	protected void initData() {
		contactAdapter = new InviteContactsAdapter(getContext());
		contactAdapter.setListener(contact -> {
			// Each toggle adds or removes the contact; the contains check stops a repeated check
			// event from adding it twice.
			if (contact.isCheck()) {
				if (!selectedContacts.contains(contact)) {
					selectedContacts.add(contact);
				}
			} else {
				selectedContacts.remove(contact);
			}
			// The bottom bar is hidden when nothing is checked and shown otherwise.
			if (selectedContacts.size() == 0) {
				binding.bottomLayout.setVisibility(View.GONE);
			} else {
				binding.bottomLayout.setVisibility(View.VISIBLE);
			}
		});

		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		binding.contactList.setLayoutManager(manager);
		binding.contactList.setItemAnimator(null);
		binding.contactList.setAdapter(contactAdapter);

		sideIndexAdapter = new QuickSearchAdapter(getContext());
		// indexOf relies on Contact equality; a contact not found in lvContacts gives -1, which is
		// passed to the layout manager as is.
		sideIndexAdapter.setOnItemClickListener(contact -> manager.scrollToPositionWithOffset(findPosition(contact), 0));
		ViewUtils.setupRecyclerView(binding.selectedList, sideIndexAdapter, false);

		// Update data
		sideIndexAdapter.setContacts(indexContacts);
		contactAdapter.setItems(lvContacts);

		binding.cancelButton.setOnClickListener(view -> {
			// Reset layout
			binding.bottomLayout.setVisibility(View.GONE);
			// Clears the adapter's check marks and the local selection together so the two stay in
			// step.
			contactAdapter.clearSelection();
			selectedContacts.clear();

			// Callback
			closeListener.onClose();
		});
		binding.inviteButton.setOnClickListener(view -> {
			// Send an SMS invite to the selected contacts
			StringBuilder builder = new StringBuilder();
			// Builds one smsto URI with every selected phone, each followed by a semicolon; for
			// phones 0901 and 0902 it becomes "smsto:0901;0902;".
			builder.append("smsto:");
			for (Contact contact : selectedContacts) {
				builder.append(contact.getPhone());
				builder.append(";");
			}
			// ACTION_SENDTO with an smsto URI goes to a messaging app, and the sms_body extra
			// fills in the share message.
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(builder.toString()));
			intent.putExtra("sms_body", getString(R.string.common_share_message));
			startActivity(intent);
		});

		// Adjust nothing stops the window from resizing when the keyboard opens over this screen.
		if (getParentNavigator() != null) {
			getParentNavigator().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		}
	}

	@Override
	public void onDestroy() {
		if (getParentNavigator() != null) {
			getParentNavigator().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}

		super.onDestroy();
	}

	public void setCloseListener(OnInviteCloseListener closeListener) {
		this.closeListener = closeListener;
	}

	public void updateEmptyState(String query) {
		// An empty or null query shows both the header and the empty text; any other query hides
		// both.
		binding.headerLayout.setVisibility(TextUtils.isEmpty(query) ? View.VISIBLE : View.GONE);
		binding.emptyText.setVisibility(!TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
	}

	private int findPosition(Contact contact) {
		// Returns -1 when lvContacts is null or does not contain the contact.
		return lvContacts != null ? lvContacts.indexOf(contact) : -1;
	}

	/**
	 * Called when the user cancels the invite selection.
	 */
	public interface OnInviteCloseListener {
		void onClose();
	}
}
