/*
 * Receives the code entered on the OTP screen under "item" and starts its verification through the
 * fragment's presenter.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final CardActivateFragment screen;

    OtpEnteredReceiver(CardActivateFragment screenRef) {
        screen = screenRef;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CardActivatePresenter presenter = screen.viewModel;
        presenter.confirmActivation(intent.getStringExtra("item"));
    }
}
