/*
 * Handles the reply to the link request sent by initiateLink, either confirming right away or
 * opening the OTP screen; failures hide loading and report the error.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.RefStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitLinkAccountCallback extends ResultSubscriber<RefStatusResponse> {

    InitLinkAccountCallback(WooriBankLinkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final WooriBankLinkViewModel viewModel;

    @Override
    public void onSuccess(RefStatusResponse response) {
        // Stored before branching because confirmLink and the later OTP confirmation both send
        // transactionId.
        viewModel.transactionId = response.getRefId();
        String otpStatus = response.getOtpStatus();

        // No OTP step needed: confirm right away
        if ("0".equals(otpStatus)) {
            viewModel.confirmLink();
        } else {
            // Loading is hidden only in this branch; on the direct path ConfirmLinkCallback hides
            // it after confirmLink's reply.
            viewModel.view.hideLoading();

            Bundle bundle = new Bundle();
            // The OTP activity receives the reference id as "trans_id" and the status as
            // "otp_status".
            bundle.putString("trans_id", viewModel.transactionId);
            bundle.putString("otp_status", otpStatus);
            viewModel.view.openOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.showErrorIfAny(ex.code(), ex.getMessage());
    }
}
