/*
 * Loads the phone's contacts, syncs them with a server channel and turns the results into
 * sectioned lists for a contacts screen. loadDeviceContacts refills allContacts through
 * ContactsLoader. A non-empty result goes to syncContacts, which posts names and phones and hands
 * the reply to ContactsSyncCallback. An empty result stores an empty contact set through
 * checkRegisteredContacts. appContacts and inviteContacts are read by sortAndShowContacts,
 * buildInviteList and filterContacts, which rebuild displayItems and sectionHeaders. Every Rx
 * subscription goes into one CompositeSubscription that stop() cancels, and the refreshing flag
 * links refresh() to the one-time notice in hideRefresh or onInviteChecked.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.EwalletProfile;
import com.melsavex.lienviet24h.request.ContactListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.util.ContactsLoader;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;

public class ContactsPresenter implements ContactsBaseView {
    private StoryRepository repository;
    private ChannelGateway contactService;
    private CompositeSubscription disposables;

    /**
     * Raw device contacts from the latest ContactsLoader result; cleared at the start of each load
     * and used as the source of the sync request.
     */
    List<Contact> allContacts;

    /**
     * Contacts shown in the main list; type 0 in filterContacts searches this list, and
     * sortAndShowContacts sorts it in place.
     */
    List<Contact> appContacts;

    /**
     * Contacts shown in the invite list; any type other than 0 in filterContacts searches this
     * list, and removeContactByPhone deletes from it.
     */
    List<Contact> inviteContacts;
    /**
     * Replaced by a new list on every build, so it is null until the first build and callers must
     * re-read it through the getter afterwards.
     */
    private List<Contact> displayItems;
    private List<Contact> sectionHeaders;
    public ObservableField<String> contactsTitle;
    public ObservableBoolean isEmpty;
    public ObservableBoolean isInviteEmpty;
    /**
     * Set by refresh() and cleared by whichever of hideRefresh or onInviteChecked runs first, so
     * the dialog or notice after a manual refresh appears once.
     */
    private boolean refreshing = false;

    private Context context;

    ContactsView view;

    ContactsPresenter(Context context, ContactsView view) {
        this.context = context;
        this.view = view;

        init();
    }

    /**
     * Must run before any load, because the load and build methods use these lists and observables
     * without null checks; the title starts as the bottom-navigation contacts label.
     */
    private void init() {
        repository = StoryRepository.getInstance();
        contactService = ChannelGateway.getInstance();
        disposables = new CompositeSubscription();
        allContacts = new ArrayList<>();
        appContacts = new ArrayList<>();
        inviteContacts = new ArrayList<>();
        contactsTitle = new ObservableField<>(context.getString(R.string.home_bottom_nav_contacts));
        isEmpty = new ObservableBoolean();
        isInviteEmpty = new ObservableBoolean();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // A CompositeSubscription in RxJava 1 stays unsubscribed, so any subscription added after
        // stop() is cancelled as soon as it is added.
        if (disposables != null) {
            disposables.unsubscribe();
        }
    }

    public List<Contact> getDisplayItems() {
        return displayItems;
    }

    public List<Contact> getSectionHeaders() {
        return sectionHeaders;
    }

    /**
     * get contact from phone
     * fetch info from server
     */
    private void loadDeviceContacts(boolean isRefresh) {
        if (isRefresh)
            view.showLoading();
        // Clearing first keeps a reload from appending the same device contacts twice.
        allContacts.clear();
        isEmpty.set(false);
        ContactsLoader.loadContacts(contacts -> {
            allContacts.addAll(contacts);
            // With no device contacts, both empty flags are raised and an empty list is stored
            // instead of making a server call.
            if (allContacts.isEmpty()) {
                appContacts.clear();
                isEmpty.set(true);
                isInviteEmpty.set(true);
                // Runs on a new thread, not on the thread that delivered the contacts; with an
                // empty input no items are converted.
                new Thread(() -> checkRegisteredContacts(new ArrayList<>())).start();
            } else {
                syncContacts();
            }
        });
    }

    /**
     * Copies only the name and phone of each device contact, in loader order, into the request
     * body and tags the envelope "synContact". The reply and this presenter go to
     * ContactsSyncCallback.
     */
    private void syncContacts() {
        List<EwalletProfile> contacts = new ArrayList<>();
        for (Contact item : allContacts) {
            EwalletProfile contact = new EwalletProfile();
            contact.setName(item.getFullName());
            contact.setPhone(item.getPhone());
            contacts.add(contact);
        }
        ContactListRequest request = new ContactListRequest();
        request.setContact(contacts);
        RequestEnvelope<ContactListRequest> postData = new RequestEnvelope<>();
        postData.setBody(request);
        postData.setClientHeaderField("synContact");

        Subscription disposable = contactService.fetchContactList(postData)
                .subscribe(new ContactsSyncCallback(this));
        disposables.add(disposable);
    }

    /**
     * build lvAccounts list when sync contacts
     */
    final void sortAndShowContacts() {
        // Sorts both lists in place by full name, ignoring case, so "an" sorts before "Bao". Only
        // appContacts is grouped and pushed to the view here.
        try {
//            sort by name
            Collections.sort(appContacts, (o1, o2) -> o1.getFullName().compareToIgnoreCase(o2.getFullName()));
            Collections.sort(inviteContacts, (o1, o2) -> o1.getFullName().compareToIgnoreCase(o2.getFullName()));

            displayItems = new ArrayList<>();
            sectionHeaders = new ArrayList<>();
            Contact header;
            // Each contact gets a header of view type 1 named by FormatUtils.firstLetterGroup. A
            // header is added only when displayItems does not already contain an equal one, so
            // grouping depends on Contact equality. Because the list is sorted, contacts of one
            // group sit together. If An and Anh map to the same group and equal headers compare
            // equal, An, Anh, Bao gives [header, An, Anh, header, Bao].
            for (Contact item : appContacts) {
                if (displayItems.isEmpty()) {
                    header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(item.getFullName()));
                    header.setViewType(1);
                    displayItems.add(header);

                    sectionHeaders.add(header);
                    displayItems.add(item);
                } else {
                    header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(item.getFullName()));
                    header.setViewType(1);

                    if (!displayItems.contains(header)) {
                        displayItems.add(header);
                        sectionHeaders.add(header);
                    }
                    displayItems.add(item);
                }
            }

            // sectionHeaders holds the same header objects that are inside displayItems.
            view.setContacts(sectionHeaders, displayItems);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    void setEmptyState(boolean empty) {
        isEmpty.set(empty);
    }

    /**
     * With no contacts the screen is closed through the view, not shown empty.
     */
    public void showNoContacts() {
        view.goBack();
    }

    public void refresh() {
        refreshing = true;
        loadDeviceContacts(true);
    }

    /**
     * Reads only stored accounts from the repository, with no device read or server call; the
     * result goes to ContactsLoadCallback.
     */
    private void loadAppAccounts() {
        Subscription disposable = repository.loadAll()
                .subscribe(new ContactsLoadCallback(this));
        disposables.add(disposable);
    }

    /**
     * Each Contact is converted to a ContactDbItem through JsonUtils, and the converted list
     * replaces the stored contacts. Completion goes to PermissionCheckCallback.
     */
    void checkRegisteredContacts(List<Contact> contacts) {
        List<ContactDbItem> list = new ArrayList<>();
        for (Contact contact : contacts) {
            list.add(JsonUtils.convert(contact, ContactDbItem.class));
        }
        Subscription disposable = repository.replaceContacts(false, list)
                .subscribe(new PermissionCheckCallback(this));
        disposables.add(disposable);
    }

    /**
     * Uses inviteContacts in its current order and does not notify the view; the caller reads
     * getDisplayItems afterwards.
     */
    public void buildInviteList() {
        buildDisplayList(inviteContacts);
    }

    /**
     * Same grouping as sortAndShowContacts but without sorting and without calling the view, so
     * groups are contiguous only if the input is already in name order.
     */
    private void buildDisplayList(List<Contact> contacts) {
        try {
            displayItems = new ArrayList<>();
            sectionHeaders = new ArrayList<>();
            Contact header;
            for (Contact item : contacts) {
                if (displayItems.isEmpty()) {
                    header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(item.getFullName()));
                    header.setViewType(1);
                    displayItems.add(header);

                    sectionHeaders.add(header);
                    displayItems.add(item);
                } else {
                    header = new Contact();
                    header.setFullName(FormatUtils.firstLetterGroup(item.getFullName()));
                    header.setViewType(1);

                    if (!displayItems.contains(header)) {
                        displayItems.add(header);
                        sectionHeaders.add(header);
                    }
                    displayItems.add(item);
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * filter contacts by name or phone and rebuild the display list
     *
     * @param type     contacts type
     * @param keywords search keywords
     */
    public void filterContacts(int type, String keywords) {
        // Blank keywords return the whole chosen list. Otherwise the keywords are lowercased,
        // trimmed and passed through removeAccents, and a contact matches when the processed name
        // or the trimmed phone contains them. For example, "098" matches the phone "0981234567".
        // Filtering keeps list order, so the sorted grouping survives.
        try {
            List<Contact> filteredContacts = new ArrayList<>();

            if (FormatUtils.isBlankString(keywords)) {
                if (type == 0) {
                    filteredContacts.addAll(appContacts);
                } else {
                    filteredContacts.addAll(inviteContacts);
                }
            } else {
                String keys = TextNormalizer.removeAccents(keywords.toLowerCase().trim());
                String name, number;
                if (type == 0) {
                    for (Contact contact : appContacts) {
                        name = TextNormalizer.removeAccents(contact.getFullName().toLowerCase().trim());
                        number = contact.getPhone().trim();
                        if (name.contains(keys) || number.contains(keys))
                            filteredContacts.add(contact);
                    }
                } else {
                    for (Contact contact : inviteContacts) {
                        name = TextNormalizer.removeAccents(contact.getFullName()).toLowerCase().trim();
                        number = contact.getPhone().trim();
                        if (name.contains(keys) || number.contains(keys))
                            filteredContacts.add(contact);
                    }
                }
            }
            // The view is not called here; the caller reads the rebuilt lists through the getters.
            buildDisplayList(filteredContacts);
        } catch (ConcurrentModificationException ignored) {
        }
    }

    /**
     * The first load re-reads the device with the loading indicator shown; later loads read only
     * stored accounts.
     */
    public void reloadContacts(boolean isFirst) {
        if (isFirst)
            loadDeviceContacts(true);
        else
            loadAppAccounts();
    }

    /**
     * Removes only the first invite contact whose phone is exactly equal, and leaves displayItems
     * unchanged until a rebuild. phone must be non-null.
     */
    void removeContactByPhone(String phone) {
        Contact contact;
        for (int i = 0; i < inviteContacts.size(); i++) {
            contact = inviteContacts.get(i);
            if (phone.equals(contact.getPhone())) {
                inviteContacts.remove(i);
                break;
            }
        }
    }

    /**
     * handleBusinessError runs only for a non-empty message. The notice is shown only when the
     * message is empty or that call returns true, and only while a refresh is pending.
     */
    void onInviteChecked(String message, String phone) {
        if (TextUtils.isEmpty(message) || NavigationHelper.handleBusinessError(message, phone, context)) {
            if (refreshing) {
                refreshing = false;
                view.showNotice(phone, false);
            }
        }
    }

    /**
     * The loading indicator is always hidden, but the contact dialog appears only after a manual
     * refresh.
     */
    final void hideRefresh() {
        view.hideLoading();
        if (refreshing) {
            refreshing = false;
            view.showContactDialog();
        }
    }
}
