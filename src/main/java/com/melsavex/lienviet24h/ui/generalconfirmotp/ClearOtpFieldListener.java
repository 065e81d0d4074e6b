/*
 * Action listener that, on confirm, empties whichever OTP input the screen is using, then hides
 * the keyboard and toggles it again on that same field for another attempt.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.text.TextUtils;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

class ClearOtpFieldListener implements ActionListener {
    final GeneralConfirmOtpActivity activity;

    ClearOtpFieldListener(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The emptiness check keeps equals away from a null status; "4" is the same value the
        // presenter treats as password mode, and every other status, including null, uses
        // inputSeven.
        if (!TextUtils.isEmpty(activity.otpStatus) && activity.otpStatus.equals("4")) {
            activity.binding.clearableInput.setText("");
            NavigationHelper.hideKeyboard(activity, activity.binding.clearableInput);
            activity.toggleKeyboard(activity.binding.clearableInput);
        } else {
            activity.binding.inputSeven.setText("");
            NavigationHelper.hideKeyboard(activity, activity.binding.inputSeven);
            activity.toggleKeyboard(activity.binding.inputSeven);
        }
    }

    @Override
    public void onCancel() {
    }
}
