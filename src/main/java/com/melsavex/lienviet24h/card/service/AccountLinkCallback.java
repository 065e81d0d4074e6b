/*
 * Handles the result of linking an account after OTP. On success it updates the session with the
 * returned package list, shows a success message and sends a local broadcast so the OTP screen
 * closes. On failure it resumes the OTP step and shows the error. hideLoadingAndResumeOtp also
 * runs in onBeforeComplete.
 */
package com.melsavex.lienviet24h.card.service;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class AccountLinkCallback extends ResultSubscriber<PackageListResponse> {
    final MyCardPresenterImpl presenter;

    AccountLinkCallback(MyCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingAndResumeOtp();
    }

    @Override
    public void onSuccess(PackageListResponse content) {
        presenter.updateSession(content);

        // Any accountType other than exactly "COREBANK", including null, gets the card wording.
        String accountTypeText = "COREBANK".equals(presenter.accountType)
            ? presenter.context.getString(R.string.list_card_bank_account_type_account_bank_success)
            : presenter.context.getString(R.string.list_card_bank_account_type_account_card_success);
        // The chosen account-type wording is inserted into the message template, so COREBANK gets
        // the bank wording and every other value gets the card wording.
        String formatString = presenter.context.getString(R.string.link_account_success_message_content, accountTypeText);
        presenter.view.showSuccessMessage(formatString);

        // Thông báo đóng màn hình OTP
        Intent intent = new Intent("notify-close-otp-screen");
        // The OTP screen's receiver must be registered for exactly this action string, or the
        // broadcast reaches no one and the screen stays open.
        LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(intent);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.hideLoadingAndResumeOtp();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
