/*
 * Shows a message broadcast to the OTP screen and restarts the OTP tick timer. A message with no
 * form type, or an empty one, is shown directly. With a form type, the message first goes to the
 * business error handler and is shown only if that handler returns true.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpMessageReceiver extends FlaggedReceiver {

    final SmartOtpFragment fragment;

    OtpMessageReceiver(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without the item extra are ignored entirely.
        if (intent.hasExtra("item")) {
            String message = intent.getStringExtra("item");
            if (!intent.hasExtra("form-type")) {
                fragment.showAlert(message);
                if (fragment.viewModel != null) {
                    fragment.viewModel.startOtpTimer();
                }
            } else {
                String formType = intent.getStringExtra("form-type");
                if (TextUtils.isEmpty(formType)) {
                    fragment.showAlert(message);
                    if (fragment.viewModel != null) {
                        fragment.viewModel.startOtpTimer();
                    }
                } else if (NavigationHelper.handleBusinessError(formType, message, fragment.getParentNavigator())) {
                    fragment.showAlert(message);
                    if (fragment.viewModel != null) {
                        fragment.viewModel.startOtpTimer();
                    }
                }
            }
        }
    }
}
