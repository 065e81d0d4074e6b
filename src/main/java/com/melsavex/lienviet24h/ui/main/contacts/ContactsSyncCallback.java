/*
 * Merges the server's e-wallet contact lookup into the presenter's full contact list. On success
 * both lists are rebuilt from allContacts: a contact whose phone matches a returned profile takes
 * its name, status, creation date and any non-empty avatar. It is flagged as an LV account and
 * removed from the invite list by phone. On failure the lists are filled from allContacts only
 * when appContacts is empty, and the error goes to the presenter.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.EwalletProfile;
import com.melsavex.lienviet24h.model.response.EwalletContactResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ContactsSyncCallback extends ResultSubscriber<EwalletContactResponse> {
    final ContactsPresenter presenter;

    ContactsSyncCallback(ContactsPresenter contactsPresenter) {
        presenter = contactsPresenter;
    }

    @Override
    public void onSuccess(EwalletContactResponse result) {
        presenter.inviteContacts.clear();
        presenter.appContacts.clear();
        List<EwalletProfile> ewalletProfiles = result.getEwalletContacts();
        // The invite list starts as every contact and matched ones are removed below, so 10
        // contacts with 3 distinct matching phones start at 10 entries before those removals.
        presenter.inviteContacts.addAll(presenter.allContacts);
        if (ewalletProfiles != null) {
            for (EwalletProfile profile : ewalletProfiles) {
                for (Contact contact : presenter.allContacts) {
                    // Each profile is compared with every contact, so all contacts sharing that
                    // phone are updated; a contact's phone must not be null here.
                    if (contact.getPhone().equals(profile.getPhone())) {
                        contact.setEwalletName(profile.getEwalletName());
                        contact.setUserStatus(profile.getUserStatus());
                        contact.setCreateDate(profile.getCreateDate());
                        if (!TextUtils.isEmpty(profile.getAvatar())) {
                            contact.setAvatar(profile.getAvatar());
                        }
                        presenter.removeContactByPhone(contact.getPhone());
                        contact.setIsLVAccount(true);
                    }
                }
            }
        }
        presenter.appContacts.addAll(presenter.allContacts);
        presenter.isEmpty.set(true);
        // Runs off the calling thread and receives the appContacts list instance itself.
        new Thread(() -> presenter.checkRegisteredContacts(presenter.appContacts)).start();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        boolean hasNoLocalData = presenter.appContacts.size() == 0;
        if (hasNoLocalData) {
            presenter.appContacts.addAll(presenter.allContacts);
            presenter.inviteContacts.addAll(presenter.allContacts);
            new Thread(() -> presenter.checkRegisteredContacts(presenter.appContacts)).start();
        }
        presenter.isEmpty.set(true);
        presenter.onInviteChecked(error.code(), error.getMessage());
    }
}
