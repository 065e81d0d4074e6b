/*
 * Receives a yes/no answer for the given contacts. On true, and on any failure, it builds the
 * display list from those contacts. On false it leaves the list as it is. In every case it then
 * tells the presenter that loading has finished.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SelectedContactsCallback extends ResultSubscriber<Boolean> {

    final ContactPickerPresenterImpl presenter;
    final List contacts;

    SelectedContactsCallback(ContactPickerPresenterImpl presenter, List contacts) {
        super();
        this.presenter = presenter;
        this.contacts = contacts;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // A false result skips the rebuild, but loading is still marked finished.
        if (aBoolean) {
            presenter.buildDisplayList(contacts);
        }
        presenter.onLoadFinished();
    }

    @Override
    public void onFailure(AppException exception) {
        // On failure the list is built from the contacts anyway, so the user still sees them.
        presenter.buildDisplayList(contacts);
        presenter.onLoadFinished();
    }
}
