/*
 * Takes the OTP from the "item" extra of the "notify-otp-entered" broadcast and passes it to the
 * presenter's submitConfirmLoan, which sends the confirm request.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
    final OpenLoanConfirmFragment fragment;

    OtpEnteredReceiver(OpenLoanConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String otp = intent.getStringExtra("item");
        fragment.viewModel.submitConfirmLoan(otp);
    }
}
