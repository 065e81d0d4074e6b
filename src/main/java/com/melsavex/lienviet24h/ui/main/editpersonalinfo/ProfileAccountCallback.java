/*
 * Handles the account lookup. When both the response and its account are present, it opens the
 * view's spinner dialog with the account status and open date, using an empty string for either
 * one that is null. A null response or account does nothing. A failure is only printed as a stack
 * trace, and the view is not told.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProfileAccountCallback extends ResultSubscriber<AccountResponse> {
    final EditPersonalInfoViewModel presenter;

    ProfileAccountCallback(EditPersonalInfoViewModel presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(AccountResponse accountResponse) {
        if (accountResponse != null) {
            AccountBalanceInfo accountInfo = accountResponse.getAccount();
            if (accountInfo != null) {
                presenter.view.showSpinnerDialog(presenter.context,
                        accountInfo.getAccountStatus() != null ? accountInfo.getAccountStatus() : "",
                        accountInfo.getOpenDateStr() != null ? accountInfo.getOpenDateStr() : "");
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        e.printStackTrace();
    }
}
