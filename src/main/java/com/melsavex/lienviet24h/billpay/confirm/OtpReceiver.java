/*
 * Takes the code entered on the OTP screen from the "item" extra and submits it through the
 * fragment's presenter, which initViews stored in viewModel.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {
  final ConfirmFragment fragment;

  OtpReceiver(ConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final String otp = intent.getStringExtra("item");

    ((BillConfirmPresenter) fragment.viewModel).submitOtp(otp);
  }
}
