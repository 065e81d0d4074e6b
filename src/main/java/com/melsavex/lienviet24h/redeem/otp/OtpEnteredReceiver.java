/*
 * Relays an OTP entered elsewhere, carried in the "item" extra of a local broadcast, to the
 * fragment's presenter to finish the redemption.
 */
package com.melsavex.lienviet24h.redeem.otp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final RedeemDetailsFragment fragment;

    OtpEnteredReceiver(RedeemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        RedeemPresenterImpl presenter = fragment.viewModel;
        presenter.completeRedeem(intent.getStringExtra("item"));
    }
}
