/*
 * Broadcast receiver that turns an OTP failure broadcast into a dialog: the "item" extra is the
 * message and the optional "form-type" extra is an error code that picks the kind of dialog.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpFailureReceiver extends FlaggedReceiver {
    final GeneralConfirmOtpActivity activity;

    OtpFailureReceiver(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an "item" extra are ignored.
        if (intent.hasExtra("item")) {
            String message = intent.getStringExtra("item");
            if (intent.hasExtra("form-type")) {
                String errorCode = intent.getStringExtra("form-type");
                // An empty code, or one for which handleBusinessError returns true, goes on to the
                // dialogs; a false return shows nothing here.
                if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, activity)) {
                    // OTP_FAIL_INPUT opens a retry dialog, ESB-255 a notify dialog, and any other
                    // code a plain error dialog.
                    if ("OTP_FAIL_INPUT".equals(errorCode)) {
                        activity.showRetryDialog(message, activity.getString(R.string.common_retry));
                    } else if ("ESB-255".equals(errorCode)) {
                        activity.showNotifyDialog(message);
                    } else {
                        activity.showErrorDialog(message);
                    }
                }
            } else {

                // Without a code, the message goes straight to an error dialog and
                // handleBusinessError is skipped.
                activity.showErrorDialog(message);
            }
        }
    }
}
