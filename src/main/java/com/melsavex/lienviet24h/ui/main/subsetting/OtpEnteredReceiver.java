/*
 * Local broadcast receiver that hands the OTP carried in the "item" extra to the settings
 * presenter's confirmOtp; SubSettingFragment registers it when the OTP screen opens.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
  final SubSettingFragment fragment;

  OtpEnteredReceiver(SubSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    fragment.viewModel.confirmOtp(intent.getStringExtra("item"));
  }
}
