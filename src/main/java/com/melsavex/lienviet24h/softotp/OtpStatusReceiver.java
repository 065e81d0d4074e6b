/*
 * Listens for the activation broadcast that SoftOtpFragment registers and copies its type extra
 * into the fragment's otpType. When the new type passes the test, it restyles the primary button.
 * It then forwards the type to the presenter, if a presenter exists.
 */
package com.melsavex.lienviet24h.softotp;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpStatusReceiver extends FlaggedReceiver {

    final SoftOtpFragment fragment;

    OtpStatusReceiver(SoftOtpFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent leaves both the fragment and the presenter unchanged.
        if (intent != null) {
            // Get type
            fragment.otpType = intent.getStringExtra("type");

            // Check button status
            if ("".equals(fragment.otpType) || "".equals(
                    fragment.otpType)
                    || "".equals(fragment.otpType)) {
                fragment.binding.btnPrimary.setBackground(ContextCompat.getDrawable(fragment.getParentNavigator(), R.drawable.bg_rounded_blue_button));
                fragment.binding.btnPrimary.setTextColor(ContextCompat.getColor(fragment.getParentNavigator(), R.color.white));
            }

            // Update status
            if (fragment.viewModel != null) {
                fragment.viewModel.updateStatus(fragment.otpType);
            }
        }
    }
}
