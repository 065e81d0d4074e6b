/*
 * Backs the contact picker screen. It reads device contacts through ContactsLoader and sends them
 * to the server in one of two forms: e-wallet profiles when fromTransfer is set, or database items
 * for account lookup otherwise. It also turns a keyword-filtered, name-sorted list into a list
 * with letter headers for the view. Every request is an RxJava subscription kept in one
 * CompositeSubscription, so stop() cancels them all. The pendingRefresh flag set by
 * refreshContacts() is read and reset by onLoadFinished() and handleError(), so the extra dialogs
 * appear only for a user-started refresh.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.ContactListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.EwalletProfile;
import com.melsavex.lienviet24h.util.ContactsLoader;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;

public class ContactPickerPresenterImpl implements ContactPickerPresenter {

    public ObservableField<String> title;
    public ObservableField<String> searchText;
    public ObservableField<String> subtitle;
    public ObservableBoolean emptyVisible;
    ContactPickerView view;
    public ObservableBoolean clearVisible;
    public ObservableBoolean loadingVisible;

    int syncCount = 0;
    /**
     * Device contacts from the latest load; cleared at the start of each loadContacts() call and
     * filled by the ContactsLoader callback.
     */
    List<Contact> contacts;
    Context context;
    private StoryRepository apiClient;
    private ChannelGateway contactRepo;

    /**
     * Starts empty and no method of this class adds to it; filterContacts() searches it and
     * markLvAccounts() reads account flags from it.
     */
    List<Contact> filterSource;
    private CompositeSubscription disposables;
    private boolean fromTransfer;
    private List<Contact> displayList;
    /**
     * Set only by refreshContacts(); every handleError() call leaves it false, and
     * onLoadFinished() resets it after showing the dialog.
     */
    private boolean pendingRefresh;

    /**
     * Both lists exist before initialize(), so filtering and marking never meet null lists;
     * nothing is loaded until loadContacts() or reload() runs.
     */
    ContactPickerPresenterImpl(Context context, ContactPickerView view, boolean fromTransfer) {
        this.context = context;
        this.view = view;
        this.fromTransfer = fromTransfer;
        this.filterSource = new ArrayList<>();
        this.contacts = new ArrayList<>();
        initialize();
    }

    @Override
    public void start() {

    }

    private void initialize() {
        apiClient = StoryRepository.getInstance();
        contactRepo = ChannelGateway.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.home_bottom_nav_contacts));
        searchText = new ObservableField<>();
        subtitle = new ObservableField<>();
        emptyVisible = new ObservableBoolean(true);
        clearVisible = new ObservableBoolean(fromTransfer);
        loadingVisible = new ObservableBoolean();
    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void onCloseClicked() {
        view.finishScreen();
    }

    /**
     * Flags the load as user-started before reloading, so onLoadFinished() shows the progress
     * dialog and handleError() may show the message dialog.
     */
    public void refreshContacts() {
        pendingRefresh = true;
        loadContacts(true);
    }

    public void onContactSelected(Contact contact) {
        view.returnSelectedContact(contact);
    }


    /**
     * For each device contact, finds the first filterSource entry with the same phone that is an
     * account and sets the contact's account flag; flags already true are never cleared. Cost
     * grows as contacts × filterSource, e.g. 300 × 200 = 60,000 comparisons.
     */
    private void markLvAccounts() {
        if (filterSource != null && contacts != null) {
            for (Contact contact : contacts) {
                for (Contact saved : filterSource) {
                    if (saved.getPhone().equals(contact.getPhone())) {
                        if (saved.getIsLVAccount()) {
                            contact.setIsLVAccount(true);
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * verifyWithServer only decides whether the loading indicator is shown; the loaded contacts
     * then take one of three paths: none found, transfer sync, or local marking followed by the
     * account lookup.
     */
    void loadContacts(boolean verifyWithServer) {
        if (verifyWithServer) {
            view.showLoading();
        }

        // Cleared before the asynchronous load so the callback's addAll() does not append to the
        // previous load's contacts.
        contacts.clear();
        loadingVisible.set(false);

        ContactsLoader.loadContacts(loadedContacts -> {
            contacts.addAll(loadedContacts);

            if (loadedContacts.isEmpty()) {
                loadingVisible.set(true);
                view.showNotifyDialog(context.getString(R.string.transfer_money_contact_picker_contact_empty), true);
                // An empty device list still reaches checkLvAccounts(), which sends an empty batch
                // to replaceContacts() on a new thread.
                new Thread(() -> checkLvAccounts(true, new ArrayList<>())).start();

            } else if (fromTransfer) {
                syncContactsToServer();

            } else {
                markLvAccounts();
                // A copy of the contacts list is passed, so a reload cannot change it mid-lookup.
                List<Contact> snapshot = new ArrayList<>(contacts);
                new Thread(() -> checkLvAccounts(true, snapshot)).start();
            }
        });
    }


    private void fetchLvContacts() {
        Subscription subscription = apiClient.loadAll()
                .subscribe(new ContactListCallback(this));
        disposables.add(subscription);
    }


    /**
     * A blank keyword shows all of filterSource; otherwise a contact matches when its name, after
     * TextNormalizer.removeAccents and lowercasing, or its trimmed phone contains the normalized
     * keyword. On the transfer screen the clear control shows only for a blank keyword.
     */
    public void filterContacts(String keyword) {
        // If filterSource changes while being read, the ConcurrentModificationException is
        // swallowed and the shown list stays as it was.
        try {
            List<Contact> filteredList = new ArrayList<>();

            if (FormatUtils.isBlankString(keyword)) {
                if (fromTransfer) {
                    clearVisible.set(true);
                }
                filteredList.addAll(filterSource);

            } else {
                if (fromTransfer) {
                    clearVisible.set(false);
                }

                String normalizedKeyword = TextNormalizer.removeAccents(keyword).toLowerCase().trim();

                for (Contact contact : filterSource) {
                    String name = TextNormalizer.removeAccents(contact.getFullName()).toLowerCase().trim();
                    // The phone is only trimmed, so keyword "0912" matches "0912345678", but the
                    // phone is never lowercased or passed through removeAccents.
                    String phone = contact.getPhone().trim();

                    if (name.contains(normalizedKeyword) || phone.contains(normalizedKeyword)) {
                        filteredList.add(contact);
                    }
                }
            }

            buildDisplayList(filteredList);
            emptyVisible.set(!filteredList.isEmpty());

        } catch (ConcurrentModificationException ignored) {
        }
    }


    /**
     * Sorts the given list in place by full name ignoring case, then puts a header before the
     * first contact of each group. Example: "anh", "Binh", "an" sort to an, anh, Binh, giving
     * header, an, anh, header, Binh when the first two share a group.
     */
    void buildDisplayList(List<Contact> contactList) {
        try {
            Collections.sort(contactList, (o1, o2) ->
                    o1.getFullName().compareToIgnoreCase(o2.getFullName()));

            List<Contact> displayList = new ArrayList<>();
            List<Contact> indexList = new ArrayList<>();

            // Each letter group starts with a header item (view type 1)
            for (Contact item : contactList) {
                if (displayList.isEmpty()) {
                    Contact header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(item.getFullName()));
                    header.setViewType(1);

                    displayList.add(header);
                    indexList.add(header);
                    displayList.add(item);
                } else {
                    Contact header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(item.getFullName()));
                    header.setViewType(1);

                    // The header is added only when no equal element is already in displayList, so
                    // grouping depends on Contact.equals().
                    if (!displayList.contains(header)) {
                        displayList.add(header);
                        indexList.add(header);
                    }
                    displayList.add(item);
                }
            }

            this.displayList = displayList;

            // The letter index is offered only while the search box is empty; during a search the
            // view gets an empty index.
            List<Contact> finalIndex = TextUtils.isEmpty(searchText.get())
                    ? indexList
                    : new ArrayList<>();

            view.updateIndex(finalIndex);
            view.showContacts(this.displayList);

        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    public void reload(boolean useLocalContacts) {
        if (useLocalContacts) {
            loadContacts(true);
        } else {
            fetchLvContacts();
        }
    }


    /**
     * Returns -1 before any list is built or when the contact is absent; matching follows
     * Contact.equals().
     */
    public int findPosition(Contact contact) {
        return displayList != null ? displayList.indexOf(contact) : -1;
    }

    /**
     * Converts each contact with JsonUtils.convert and sends the whole batch to replaceContacts();
     * SelectedContactsCallback receives the original contact list with the result.
     */
    void checkLvAccounts(boolean includeProfile, List<Contact> contactList) {
        List<ContactDbItem> dbItems = new ArrayList<>();

        for (Contact contact : contactList) {
            dbItems.add(JsonUtils.convert(contact, ContactDbItem.class));
        }

        Subscription subscription = apiClient.replaceContacts(includeProfile, dbItems)
                .subscribe(new SelectedContactsCallback(this, contactList));
        disposables.add(subscription);
    }


    /**
     * Sends only the name and phone of each loaded contact, in an envelope whose client header
     * field is "synContact"; EwalletLookupCallback handles the reply.
     */
    private void syncContactsToServer() {
        syncCount = 0;

        List<EwalletProfile> profiles = new ArrayList<>();
        for (Contact contact : contacts) {
            EwalletProfile profile = new EwalletProfile();
            profile.setName(contact.getFullName());
            profile.setPhone(contact.getPhone());
            profiles.add(profile);
        }

        ContactListRequest request = new ContactListRequest();
        request.setContact(profiles);

        RequestEnvelope<ContactListRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("synContact");

        Subscription subscription = contactRepo.fetchContactList(envelope)
                .subscribe(new EwalletLookupCallback(this));
        disposables.add(subscription);
    }

    /**
     * Hides the loading indicator; only a load started by refreshContacts() adds the progress
     * dialog, and resetting the flag makes it appear once.
     */
    final void onLoadFinished() {
        view.hideLoading();

        if (pendingRefresh) {
            pendingRefresh = false;
            view.showProgressDialog();
        }
    }


    /**
     * With a code for which NavigationHelper.handleBusinessError() returns false, only the flag is
     * reset. Otherwise the message dialog needs a user refresh: e.g. an empty code during
     * refreshContacts() shows errorMessage, while the same error on a plain load shows nothing
     * here.
     */
    void handleError(String code, String errorMessage) {
        if (!TextUtils.isEmpty(code) && !NavigationHelper.handleBusinessError(code, errorMessage, context)) {
            pendingRefresh = false;
        } else if (pendingRefresh) {
            pendingRefresh = false;
            view.showNotifyDialog(errorMessage, false);
        }
    }

}
