/*
 * Takes the entered-OTP broadcast and passes the code from its "item" extra to the fragment's
 * presenter, which is read when the broadcast arrives, not when the receiver is registered.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {

    final ConfirmMobileTopupFragment fragment;

    OtpReceiver(ConfirmMobileTopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConfirmMobileTopupPresenter presenter = fragment.viewModel;
        presenter.onOtpEntered(intent.getStringExtra("item"));
    }
}
