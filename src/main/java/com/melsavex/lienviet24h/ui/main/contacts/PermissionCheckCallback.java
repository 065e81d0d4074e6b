/*
 * Completes a presenter task that yields a Boolean: true sorts and shows contacts, false skips
 * that, and a failure shows them anyway. The refresh indicator is hidden in all three cases.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PermissionCheckCallback extends ResultSubscriber<Boolean> {
    final ContactsPresenter presenter;

    PermissionCheckCallback(ContactsPresenter contactsPresenter) {
        presenter = contactsPresenter;
    }

    @Override
    public void onSuccess(Boolean isGranted) {
        if (isGranted) {
            presenter.sortAndShowContacts();
        }
        presenter.hideRefresh();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.sortAndShowContacts();
        presenter.hideRefresh();
    }
}
