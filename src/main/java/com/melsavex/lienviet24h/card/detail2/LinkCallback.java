/*
 * Completes an account-link request. It hides loading on completion, updates the session from the
 * returned package list, shows a success message worded by account type, and sends a local
 * broadcast that closes the OTP screen. Failures go through showOtpMessage rather than
 * showMessageIfValid.
 */
package com.melsavex.lienviet24h.card.detail2;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class LinkCallback extends ResultSubscriber<PackageListResponse> {
    final CardDetailPresenter owner;

    LinkCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onBeforeComplete() {
        // Uses the presenter's hideLoading, whereas most callbacks here call the view directly.
        owner.hideLoading();
    }

    @Override
    public void onSuccess(PackageListResponse result) {
        // The session is updated from the result before anything is shown.
        owner.updateSession(result);

        String accountTypeText;
        // accountType is the one set by OtpCallback; "COREBANK" selects the bank-account text,
        // anything else the card text.
        if ("COREBANK".equals(owner.accountType)) {
            accountTypeText = owner.context.getString(R.string.list_card_bank_account_type_account_bank_success);
        } else {
            accountTypeText = owner.context.getString(R.string.list_card_bank_account_type_account_card_success);
        }

        // The type text is the format argument of link_account_success_message_content.
        owner.view.showSuccessMessage(owner.context.getString(
                R.string.link_account_success_message_content, accountTypeText));

        // Sent only after a success, so a failure leaves the OTP screen open.
        Intent closeIntent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(owner.context).sendBroadcast(closeIntent);
    }

    @Override
    public void onFailure(AppException exception) {
        // Loading is hidden here as well as in onBeforeComplete.
        owner.hideLoading();
        owner.showOtpMessage(exception.code(), exception.getMessage());
    }
}
