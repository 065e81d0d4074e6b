/*
 * Loads contacts for the picker in stages: saved contacts from the local store are shown first,
 * then the device contacts are read and either checked against the server when friendsOnly is set
 * or marked from the saved flags, and the result is written back to the store. The write's
 * callback builds the sorted, header-split list and passes it to the view. allContacts holds the
 * latest device read and dbContacts the saved set used by search; the callback classes read and
 * change these fields directly. Subscriptions go into one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.transfer.contact;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.ContactListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.EwalletProfile;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.util.ContactsLoader;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;

public class ContactPickerPresenterImpl implements ContactPickerPresenter {

    Context context;
    ContactPickerView view;

    public ObservableField<String> contactsTitle;
    public ObservableField<String> searchText;
    public ObservableField<String> statusMessage;
    public ObservableBoolean hasResults;
    public ObservableBoolean friendsOnly;
    public ObservableBoolean isLoading;
    /**
     * Count of contacts with an LV account; reset by syncContacts and LocalContactsCallback,
     * raised per match by the callbacks.
     */
    int friendCount = 0;
    /**
     * Cleared and refilled on each fetchContacts.
     */
    List<Contact> allContacts;
    /**
     * Source for filterContacts; filled from the store, or from allContacts when the server check
     * fails with nothing saved.
     */
    List<Contact> dbContacts;
    /**
     * Last list handed to the view, headers included; indexOfContact searches it.
     */
    private List<Contact> sectionedList;

    private StoryRepository appDataManager;
    private ChannelGateway contactRepository;
    private CompositeSubscription disposables;
    private boolean multiSelect;
    // set by a manual refresh so the dialog is shown once loading finishes
    private boolean pendingDialog;

    ContactPickerPresenterImpl(Context context, ContactPickerView view, boolean multiSelect) {
        this.context = context;
        this.view = view;
        this.multiSelect = multiSelect;
        this.allContacts = new ArrayList<>();
        this.dbContacts = new ArrayList<>();
        initFields();
    }

    private void initFields() {
        this.appDataManager = StoryRepository.getInstance();
        this.contactRepository = ChannelGateway.getInstance();

        this.disposables = new CompositeSubscription();
        this.contactsTitle = new ObservableField<>(this.context.getString(R.string.home_bottom_nav_contacts));
        this.searchText = new ObservableField<>();
        this.statusMessage = new ObservableField<>();
        this.hasResults = new ObservableBoolean(true);
        // Starts equal to multiSelect; it picks the server-check path in fetchContacts and is
        // toggled by filterContacts.
        this.friendsOnly = new ObservableBoolean(multiSelect);
        this.isLoading = new ObservableBoolean();
    }

    /**
     * Hides loading, then shows the view's dialog once if a manual refresh asked for it.
     */
    final void onLoadFinished() {
        this.view.hideLoading();
        if (this.pendingDialog) {
            this.pendingDialog = false;
            this.view.showProgressDialog();
        }
    }

    private void syncContacts() {
        // Reset so LvAccountCheckCallback counts from zero; every device contact's name and phone
        // goes into one synContact request.
        this.friendCount = 0;
        List<EwalletProfile> contacts = new ArrayList<>();
        for (Contact contact : this.allContacts) {
            EwalletProfile profile = new EwalletProfile();
            profile.setName(contact.getFullName());
            profile.setPhone(contact.getPhone());
            contacts.add(profile);
        }
        ContactListRequest request = new ContactListRequest();
        request.setContact(contacts);
        RequestEnvelope<ContactListRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("synContact");

        rx.Subscription subscription = this.contactRepository.fetchContactList(envelope)
                .subscribe(new LvAccountCheckCallback(this));
        this.disposables.add(subscription);
    }

    private void markLvAccounts() {
        // Copies the LV account flag from saved to device contacts with the same phone; flags are
        // only set, never cleared.
        if (this.dbContacts != null && this.allContacts != null) {
            for (Contact current : this.allContacts) {
                for (Contact spec : this.dbContacts) {
                    if (spec.getPhone().equals(current.getPhone()) && spec.getIsLVAccount()) {
                        current.setIsLVAccount(true);
                        break;
                    }
                }
            }
        }
    }

    private void loadSavedContacts() {
        rx.Subscription subscription = this.appDataManager.loadAll()
                .subscribe(new LocalContactsCallback(this));
        this.disposables.add(subscription);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Clearing drops pending loads so callbacks stop reaching the view.
        if (this.disposables != null)
            this.disposables.clear();
    }

    public void onBackClicked() {
        this.view.closeScreen();
    }

    public void refreshContacts() {
        // The flag is consumed by onLoadFinished or cleared by showResultMessage.
        this.pendingDialog = true;
        fetchContacts(true);
    }

    /**
     * true reads the device directly with the loading indicator; false starts from the saved
     * store.
     */
    public void loadContacts(boolean refresh) {
        if (refresh)
            fetchContacts(true);
        else
            loadSavedContacts();
    }

    /**
     * Filters dbContacts, not allContacts; blank shows all, otherwise the name is matched case-
     * and accent-insensitively and the trimmed phone by substring, e.g. query '090' matches phone
     * '0901234567'. A concurrent change during the loop abandons the pass silently.
     */
    public void filterContacts(String query) {
        try {
            List<Contact> filteredList = new ArrayList<>();
            if (FormatUtils.isBlankString(query)) {
                // In multi-select mode friendsOnly stays on only while the query is blank.
                if (this.multiSelect)
                    friendsOnly.set(true);
                filteredList.addAll(this.dbContacts);
            } else {
                if (this.multiSelect)
                    friendsOnly.set(false);
                String normalizedQuery = TextNormalizer.removeAccents(query).toLowerCase().trim();
                for (Contact contact : this.dbContacts) {
                    String normalizedName = TextNormalizer.removeAccents(contact.getFullName()).toLowerCase().trim();
                    String cleanPhone = contact.getPhone().trim();
                    if (normalizedName.contains(normalizedQuery) || cleanPhone.contains(normalizedQuery)) {
                        filteredList.add(contact);
                    }
                }
            }
            buildSectionedList(filteredList);
            this.hasResults.set(!filteredList.isEmpty());
        } catch (ConcurrentModificationException e) {
        }
    }

    /**
     * Sorts the given list in place by name ignoring case, so dbContacts itself gets reordered,
     * then puts a header row of view type 1 before the first contact of each
     * FormatUtils.firstLetterGroup group; e.g. three names in two groups give five rows. Header
     * dedup relies on Contact equality in contains.
     */
    void buildSectionedList(List<Contact> contacts) {
        try {
            Collections.sort(contacts, (c1, c2) ->
                    c1.getFullName().compareToIgnoreCase(c2.getFullName()));
            List<Contact> sections = new ArrayList<>();
            List<Contact> headers = new ArrayList<>();
            for (Contact contact : contacts) {
                if (sections.isEmpty()) {
                    Contact header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(contact.getFullName()));
                    header.setViewType(1);
                    sections.add(header);
                    headers.add(header);
                    sections.add(contact);
                } else {
                    Contact header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(contact.getFullName()));
                    header.setViewType(1);
                    if (!sections.contains(header)) {
                        sections.add(header);
                        headers.add(header);
                    }
                    sections.add(contact);
                }
            }
            this.sectionedList = sections;
            // While search text is set, the side index gets an empty list.
            view.updateSectionIndex(!TextUtils.isEmpty(this.searchText.get()) ? new ArrayList<>() : headers);
            view.setContacts(this.sectionedList);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 when no list has been built yet or the contact is absent.
     */
    public int indexOfContact(Contact contact) {
        if (this.sectionedList != null)
            return this.sectionedList.indexOf(contact);
        else return -1;
    }

    public void selectContact(Contact contact) {
        view.returnSelectedContact(contact);
    }

    void fetchContacts(boolean showLoading) {
        if (showLoading)
            view.showLoading();
        this.allContacts.clear();
        this.isLoading.set(false);
        // isLoading is set false here and set true on the empty path or when the server check
        // answers.
        ContactsLoader.loadContacts(contacts -> {
            this.allContacts.addAll(contacts);

            // No device contacts: the user is told, confirming closes the picker, and the store is
            // asked to replace its contacts with an empty list.
            if (contacts.isEmpty()) {
                this.isLoading.set(true);
                view.showNotifyDialog(this.context.getString(R.string.transfer_money_contact_picker_contact_empty), true);
                new Thread(() -> syncWithServer(true, new ArrayList<>())).start();
            } else if (this.friendsOnly.get()) {
                syncContacts();
            } else {
                markLvAccounts();
                // A copy goes to the worker thread so a later fetch clearing allContacts cannot
                // change the list being saved.
                List<Contact> snapshot = new ArrayList<>(allContacts);
                new Thread(() -> syncWithServer(true, snapshot)).start();
            }
        });
    }

    /**
     * Converts each contact to a ContactDbItem and passes them with the flag to replaceContacts;
     * SyncResultCallback then builds the view list from these same contacts.
     */
    void syncWithServer(boolean syncLocal, List<Contact> contacts) {
        List<ContactDbItem> items = new ArrayList<>();
        for (Contact contact : contacts) {
            ContactDbItem dbItem = JsonUtils.convert(contact, ContactDbItem.class);
            items.add(dbItem);
        }

        rx.Subscription subscription = this.appDataManager.replaceContacts(syncLocal, items)
                .subscribe(new SyncResultCallback(this, contacts));
        this.disposables.add(subscription);
    }

    /**
     * A non-empty code that handleBusinessError does not handle cancels the pending dialog; an
     * empty or handled code shows the message, without closing the picker, only when a refresh is
     * pending.
     */
    void showResultMessage(String code, String message) {
        if (!(TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, this.context))) {
            this.pendingDialog = false;
        } else if (this.pendingDialog) {
            this.view.showNotifyDialog(message, false);
        }
    }
}
