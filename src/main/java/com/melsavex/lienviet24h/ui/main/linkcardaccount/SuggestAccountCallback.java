/*
 * Handles the reply to the suggested account request the presenter makes on construction. A
 * non-null reply marks the data as loaded and hands its accounts to the view. A failure hides the
 * loading indicator and routes the error through the presenter.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SuggestAccountCallback extends ResultSubscriber<AccountListResponse> {

    final ListCardAccountPresenter presenter;

    SuggestAccountCallback(ListCardAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(AccountListResponse body) {
        // A null body leaves dataLoaded false and both lists untouched.
        if (body != null) {
            presenter.dataLoaded.set(true);
            presenter.view.showAccounts(body.getAccounts());
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(e.code(), e.getMessage());
    }
}
