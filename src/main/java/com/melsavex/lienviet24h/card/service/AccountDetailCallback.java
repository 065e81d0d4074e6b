/*
 * Takes a core account list response and uses only its first entry, sending that entry's type and
 * number to the presenter's addOrRemoveCoreAccount. If the response, its list or the first entry
 * is missing, it hides the loading indicator instead. A failure hides the indicator and shows the
 * error code and message.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.model.response.CoreAccountListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class AccountDetailCallback extends ResultSubscriber<CoreAccountListResponse> {
    final MyCardPresenterImpl presenter;

    AccountDetailCallback(MyCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CoreAccountListResponse content) {
        if (content != null) {
            List<LinkedAccount> accountList = content.getAccounts();
            if (accountList != null && accountList.size() > 0) {
                LinkedAccount account = accountList.get(0);
                if (account != null) {
                    // Returning here skips the hideLoading call below, so on this path this
                    // callback leaves the loading indicator up.
                    presenter.addOrRemoveCoreAccount(account.getType(), account.getAccountNo());
                    return;
                }
            }
        }
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
