/*
 * Shows the user's contacts in a main list with a side index, and sends row actions to
 * ContactListAdapterListener, which navigates through navigateTo. The side index shows one list
 * and the main list shows lvContacts; tapping an index entry scrolls to that contact's position in
 * lvContacts. The view model is built from lvContacts to show a friend count. updateContacts
 * refreshes both adapters and that count together.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.ListContactBinding;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.contact.adapter.QuickSearchAdapter;
import com.melsavex.lienviet24h.ui.main.contacts.adapter.ContactListAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class ContactListFragment extends BindingFragment<ListContactBinding, ContactListViewModelImpl> implements ContactListView {
    private ContactListAdapter contactAdapter;
    private QuickSearchAdapter sideIndexAdapter;
    private List<Contact> contacts;
    private List<Contact> lvContacts;

    public ContactListFragment() {
    }

    /**
     * Holds the lists as fields on the new instance; lvContacts drives the main list, the view
     * model and the index lookups.
     */
    public static ContactListFragment newInstance(List<Contact> contacts, List<Contact> lvContacts) {
        ContactListFragment fragment = new ContactListFragment();
        fragment.contacts = contacts;
        fragment.lvContacts = lvContacts;
        return fragment;
    }

    @Override
    protected void initViews() {
        // Built with the initial lvContacts; updateContacts later recomputes the total from the
        // new list.
        viewModel = new ContactListViewModelImpl(getContext(), this, lvContacts);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        contactAdapter = new ContactListAdapter(getContext());
        contactAdapter.setListener(new ContactListAdapterListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.contactList.setLayoutManager(manager);
        binding.contactList.setItemAnimator(null);
        binding.contactList.setAdapter(contactAdapter);

        sideIndexAdapter = new QuickSearchAdapter(getContext());
        // A contact not found in lvContacts gives -1, which is passed to the layout manager
        // unchanged.
        sideIndexAdapter.setOnItemClickListener(contact -> manager.scrollToPositionWithOffset(findPosition(contact), 0));
        ViewUtils.setupRecyclerView(binding.inviteList, sideIndexAdapter, false);

        // Update data
        sideIndexAdapter.setContacts(contacts);
        contactAdapter.setItems(lvContacts);

    }

    void navigateTo(BaseFragment baseFragment, Bundle args) {
        // Puts the fragment into the fl_native container of the parent navigator, so the fragment
        // must be attached to one.
        getParentNavigator().goToFragment(R.id.fl_native, baseFragment, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_contact;
    }

    public void updateEmptyState(String query) {
        // The total text shows only while the query is empty or null.
        binding.totalText.setVisibility(TextUtils.isEmpty(query) ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run after initViews and initData, since it uses both adapters and the view model.
     */
    public void updateContacts(List<Contact> contacts, List<Contact> lvContacts) {
        this.contacts = contacts;
        this.lvContacts = lvContacts;
        this.sideIndexAdapter.setContacts(this.contacts);
        this.contactAdapter.setItems(this.lvContacts);
        viewModel.updateTotal(this.lvContacts);
    }

    private int findPosition(Contact contact) {
        return lvContacts != null ? lvContacts.indexOf(contact) : -1;
    }
}
