/*
 * Receives the server's answer to the synContact request. On success it copies e-wallet details
 * onto matching device contacts, updates the friend count text and saves the device list from a
 * worker thread; on failure it falls back to saving the device list when nothing was saved before.
 */
package com.melsavex.lienviet24h.transfer.contact;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.EwalletContactResponse;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.EwalletProfile;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class LvAccountCheckCallback extends ResultSubscriber<EwalletContactResponse> {
    final ContactPickerPresenterImpl presenter;

    LvAccountCheckCallback(ContactPickerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EwalletContactResponse response) {
        // A null profile list skips the merge and the save, so no list is built from this response
        // and hideLoading is not reached.
        List<EwalletProfile> profiles = response.getEwalletContacts();
        if (profiles != null) {
            for (EwalletProfile profile : profiles) {
                // Each profile marks at most the first device contact with its phone and counts
                // once; the avatar is only replaced when the server sends a non-empty one.
                for (Contact contact : this.presenter.allContacts) {
                    if (contact.getPhone().equals(profile.getPhone())) {
                        contact.setEwalletName(profile.getEwalletName());
                        contact.setUserStatus(profile.getUserStatus());
                        contact.setCreateDate(profile.getCreateDate());
                        if (!TextUtils.isEmpty(profile.getAvatar()))
                            contact.setAvatar(profile.getAvatar());

                        contact.setIsLVAccount(true);
                        this.presenter.friendCount++;
                        break;
                    }
                }
            }

            if (this.presenter.friendCount == 0) {
                this.presenter.statusMessage.set(this.presenter.context.getString(R.string.contact_list_no_friend));
            } else {
                this.presenter.statusMessage.set(this.presenter.context.getString(R.string.contact_list_total_friend, Integer.valueOf(this.presenter.friendCount)));
            }

            // A copy goes to the thread so a later fetch clearing allContacts cannot change the
            // list being saved.
            List<Contact> snapshot = new ArrayList<>(this.presenter.allContacts);
            new Thread(() -> {
                this.presenter.syncWithServer(false, snapshot);
            }).start();
        }

        this.presenter.isLoading.set(true);
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        // Only when nothing was loaded from the store is the device list saved and shown;
        // otherwise the saved list stays on screen.
        if (this.presenter.dbContacts.size() == 0) {
            this.presenter.dbContacts.addAll(this.presenter.allContacts);
            new Thread(() -> {
                this.presenter.syncWithServer(false, this.presenter.dbContacts);
            }).start();
        }
        this.presenter.isLoading.set(true);
        this.presenter.showResultMessage(exception.code(), exception.getMessage());
    }
}
