/*
 * Finishes a store write: the list is rebuilt from the written contacts unless the store reports
 * false, is rebuilt anyway on failure, and onLoadFinished runs in every case.
 */
package com.melsavex.lienviet24h.transfer.contact;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SyncResultCallback extends ResultSubscriber<Boolean> {
    final ContactPickerPresenterImpl presenter;
    final List contacts;

    SyncResultCallback(ContactPickerPresenterImpl presenter, List contacts) {
        this.presenter = presenter;
        this.contacts = contacts;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (aBoolean)
            this.presenter.buildSectionedList(this.contacts);
        this.presenter.onLoadFinished();
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.buildSectionedList(this.contacts);
        this.presenter.onLoadFinished();
    }
}
