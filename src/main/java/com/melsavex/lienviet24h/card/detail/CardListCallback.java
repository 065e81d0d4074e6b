/*
 * Reacts to the linked-account list reply by acting only on its first entry, whose type and
 * account number go to presenter.addOrRemoveAccount. Any other reply, or a failure, hides the
 * loading indicator.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.model.response.CoreAccountListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

/**
 * callback for linked accounts request
 */
class CardListCallback extends ResultSubscriber<CoreAccountListResponse> {
    final LinkAccountPresenter presenter;

    CardListCallback(LinkAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CoreAccountListResponse result) {
        if (result != null) {
            List<LinkedAccount> accounts = result.getAccounts();
            // A null reply, a null or empty list and a null first entry all fall through to
            // hideLoading. Entries after the first are never read.
            if (accounts != null && accounts.size() > 0) {
                LinkedAccount account = accounts.get(0);
                if (account != null) {
                    // Returning here skips hideLoading, so the loading indicator is left as it is
                    // on this path.
                    presenter.addOrRemoveAccount(account.getType(), account.getAccountNo());
                    return;
                }
            }
        }

        // Otherwise stop loading
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
