/*
 * Subscriber for the confirmGetActivationCode call made by confirmOtp. On success it clears the
 * stored OTP id, broadcasts that the OTP screen should close, shows a confirmation message and
 * stores the returned serial number in the cached account info when both objects exist. On failure
 * it sends the error to the OTP screen by broadcast and asks it to clear the entered code.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import android.content.Intent;

import app.model.AccountResponse;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class SoftOtpResendCallback extends ResultSubscriber<SerialNumberResponse> {
  final SubSettingPresenterImpl presenter;

  SoftOtpResendCallback(SubSettingPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    // Goes through the presenter, not the view, so the OTP screen's loading is hidden and its
    // timer resumes.
    presenter.hideLoading();
  }

  @Override
  public void onSuccess(SerialNumberResponse response) {
    // An empty id makes any later confirmOtp return at once until a new code request succeeds.
    presenter.transId = "";

    Intent intent = new Intent("notify-close-otp-screen");
    LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(intent);

    presenter.view.showMessage(presenter.context.getString(R.string.soft_otp_resend_activate));

    AccountResponse accountResponse = MFPApplication.getAccountResponse();
    if (accountResponse != null) {
      AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
      if (accountInfo != null) {
        accountInfo.setSerialNumber(response.getSerialNumber());
      }
    }
  }

  @Override
  public void onFailure(AppException e) {
    presenter.hideLoading();
    presenter.showMessageAndClear(e.code(), e.getMessage());
  }
}
