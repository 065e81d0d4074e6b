/*
 * Sets the given account's soft OTP status to "A" when the BaseResponse call succeeds, the
 * counterpart of FirstMessageCallback's "N". Failures leave the status unchanged, and the response
 * is not read.
 */
package com.melsavex.lienviet24h.ui.main;

import app.model.AccountResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SecondMessageCallback extends ResultSubscriber<BaseResponse> {

    final MainPresenter presenter;
    final AccountResponse.AccountInfo accountInfo;

    SecondMessageCallback(MainPresenter presenter, AccountResponse.AccountInfo accountInfo) {
        this.presenter = presenter;
        this.accountInfo = accountInfo;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        accountInfo.setSoftOtpStatus("A");
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
