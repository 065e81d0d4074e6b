/*
 * Receives the local broadcast sent once an OTP has been entered and passes its "item" extra to
 * the fragment's presenter for verification.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpMessageReceiver extends FlaggedReceiver {

    final ListCardAccountFragment fragment;

    OtpMessageReceiver(ListCardAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The presenter is read on each broadcast, so onViewCreated must have created it before
        // any OTP arrives.
        ListCardAccountPresenter presenter = fragment.viewModel;
        String otp = intent.getStringExtra("item");
        presenter.verifyAccountOtp(otp);
    }
}
