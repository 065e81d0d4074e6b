/*
 * Receives the result of the OTP check as a local broadcast and picks which dialog the activity
 * shows for it. The message arrives as JSON under "item" and any result code arrives under
 * "form-type".
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.ErrorCodes;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpInputReceiver extends FlaggedReceiver {

    final ConfirmOtpCodeActivity activity;

    OtpInputReceiver(ConfirmOtpCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an "item" extra are ignored, so no dialog appears.
        if (intent.hasExtra("item")) {
            String json = intent.getStringExtra("item");
            if (intent.hasExtra("form-type")) {
                String result_code = intent.getStringExtra("form-type");
                // An empty code, or a code in the logout or navigation lists, leads to the result
                // dialog with true. The code "OTP_FAIL_INPUT" offers a retry, and any other code
                // shows a plain notice.
                if (TextUtils.isEmpty(result_code) || ErrorCodes.logoutCodes.contains(result_code) || ErrorCodes.navigationCodes.contains(result_code)) {
                    activity.showResultDialog(json, true);
                } else if ("OTP_FAIL_INPUT".equals(result_code)) {
                    activity.showRetryDialog(json, activity.getString(R.string.common_retry));
                } else {
                    activity.showNotifyDialog(json);
                }
            } else {
                // A missing "form-type" extra is treated like an unknown code and gives the plain
                // notice.
                activity.showNotifyDialog(json);
            }
        }
    }
}
