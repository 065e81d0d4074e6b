/*
 * Handles the result of verifyCoreAccount, the OTP step of linking an account. Before completion
 * it broadcasts hide-loading and resumes the OTP timer. On success it writes package data into the
 * session and shows a message naming a bank account or a card, chosen from the accountType stored
 * by AddAccountCallback. It then asks the OTP screen to close. On failure the error goes to the
 * OTP screen by broadcast.
 */
package com.melsavex.lienviet24h.card.detail;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class LinkAccountCallback extends ResultSubscriber<PackageListResponse> {
    final LinkAccountPresenter presenter;

    LinkAccountCallback(LinkAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingResumeOtp();
    }

    @Override
    public void onSuccess(PackageListResponse response) {
        presenter.updateSessionFromResponse(response);
        // COREBANK gets the bank-account wording. Any other type, including null, gets the card
        // wording.
        String accountType = "COREBANK".equals(presenter.accountType)
                ? presenter.context.getString(R.string.list_card_bank_account_type_account_bank_success)
                : presenter.context.getString(R.string.list_card_bank_account_type_account_card_success);
        presenter.view.showSuccessMessage(presenter.context.getString(R.string.link_account_success_message_content, accountType));
        // The close request uses a local broadcast action, in line with the other notify-* actions
        // the presenter sends to the OTP screen.
        Intent messageIntent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(messageIntent);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.hideLoadingResumeOtp();
        // The error code goes out as the form-type extra and the message as item. sendOtpMessage
        // then also broadcasts a request to clear the OTP input.
        presenter.sendOtpMessage(error.code(), error.getMessage());
    }
}
