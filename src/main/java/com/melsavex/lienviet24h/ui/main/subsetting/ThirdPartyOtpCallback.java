/*
 * Subscriber for the getActivationCode call made by resendSoftOtp. On success it stores the
 * returned OTP id in the presenter's transId and opens the OTP screen with it. On failure it hides
 * loading and hands the error to handleError.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.OtpIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ThirdPartyOtpCallback extends ResultSubscriber<OtpIdResponse> {
  final SubSettingPresenterImpl presenter;

  ThirdPartyOtpCallback(SubSettingPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(OtpIdResponse response) {
    // Set before the screen opens, so that confirmOtp has an id to sign with by the time a code is
    // entered.
    presenter.transId = response.getOtpId();

    Bundle args = new Bundle();
    args.putString("trans_id", presenter.transId);
    args.putString("otp_status", "3");
    args.putBoolean("hidden_transId", true);
    args.putString("device_state", "");
    args.putString("otp_message", presenter.context.getString(R.string.confirm_third_pay_otp_desc));

    presenter.view.openOtpScreen(args);
  }

  @Override
  public void onFailure(AppException e) {
    presenter.view.hideLoading();
    presenter.handleError(e.code(), e.getMessage());
  }
}
