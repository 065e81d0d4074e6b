/*
 * Handles the result of a core-account list request for CardDetailPresenter. On success it takes
 * the first listed account and passes its type and number to addOrRemoveCoreAccount. In every
 * other case it hides the loading indicator, and on failure it also shows the error through the
 * presenter.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.model.response.CoreAccountListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class AccountCallback extends ResultSubscriber<CoreAccountListResponse> {
    final CardDetailPresenter owner;

    AccountCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(CoreAccountListResponse response) {
        if (response != null) {
            List<LinkedAccount> accs = response.getAccounts();
            if (accs != null && accs.size() > 0) {
                LinkedAccount acc = accs.get(0);
                if (acc != null) {
                    owner.addOrRemoveCoreAccount(acc.getType(), acc.getAccountNo());
                    // Returning here skips hideLoading, so the loading indicator is left for the
                    // addOrRemoveCoreAccount step that follows.
                    return;
                }
            }
        }
        // Reached when the response, its list or the first element is null, or the list is empty;
        // for example, an empty list only hides loading.
        owner.view.hideLoading();
    }

    @Override
    public void onFailure(AppException exception) {
        owner.view.hideLoading();
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
