/*
 * Merges the server's e-wallet lookup into the presenter's contacts. Each returned profile updates
 * the first contact with the same phone, marks it as an LV account and raises syncCount. The
 * subtitle is then set from that count, and checkLvAccounts runs on a new thread. On failure, the
 * full contact list is used as the filter source if it is still empty, and the error is passed to
 * the presenter.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.EwalletProfile;
import com.melsavex.lienviet24h.model.response.EwalletContactResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class EwalletLookupCallback extends ResultSubscriber<EwalletContactResponse> {

    final ContactPickerPresenterImpl presenter;

    EwalletLookupCallback(ContactPickerPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EwalletContactResponse response) {
        // This is a nested scan, so the cost grows with profiles times contacts. break stops at
        // the first contact with a matching phone, so duplicates further on stay unchanged.
        for (EwalletProfile row : response.getEwalletContacts()) {
            for (Contact item : presenter.contacts) {
                if (item.getPhone().equals(row.getPhone())) {
                    item.setEwalletName(row.getEwalletName());
                    item.setUserStatus(row.getUserStatus());
                    item.setCreateDate(row.getCreateDate());
                    // An empty avatar from the server leaves the contact's current avatar in
                    // place.
                    if (!TextUtils.isEmpty(row.getAvatar()))
                        item.setAvatar(row.getAvatar());
                    item.setIsLVAccount(true);
                    // The count is not reset here, so matches add to whatever value the presenter
                    // already holds.
                    presenter.syncCount++;
                    break;
                }
            }
        }
        if (presenter.syncCount == 0) {
            presenter.subtitle.set(presenter.context.getString(R.string.contact_list_no_friend));
        } else {
            presenter.subtitle.set(presenter.context.getString(R.string.contact_list_total_friend, presenter.syncCount));
        }
        // checkLvAccounts runs off the main thread, with false and the merged list.
        new Thread(() -> presenter.checkLvAccounts(false, presenter.contacts)).start();
        presenter.loadingVisible.set(true);
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        // The filter source is filled only when it is still empty, so results already loaded, for
        // example from the database, are kept.
        if (presenter.filterSource.size() == 0) {
            presenter.filterSource.addAll(presenter.contacts);
            new Thread(() -> presenter.checkLvAccounts(false, presenter.filterSource)).start();
        }
        presenter.loadingVisible.set(true);
        // The error is handled after the fallback has started, so the list still loads behind any
        // error dialog.
        presenter.handleError(exception.code(), exception.getMessage());
    }
}
