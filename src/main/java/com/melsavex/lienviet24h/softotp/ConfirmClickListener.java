/*
 * Decides what the primary button does. Depending on the otpType test it either shows the cancel
 * dialog or checks the account's identity level. A level above 2 goes on to the token SDK
 * activation check, and a lower level shows the identify dialog.
 */
package com.melsavex.lienviet24h.softotp;

import android.os.Bundle;
import android.view.View;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpRuleFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

import vn.mk.SdkExceptions.ContextNullException;
import vn.mk.token.sdk.SdkNative;

class ConfirmClickListener extends ThrottledClickListener {

    final SoftOtpFragment fragment;

    ConfirmClickListener(SoftOtpFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {

        if ("".equals(fragment.otpType) || "".equals(
                fragment.otpType)) {
            fragment.showCancelDialog();
        } else {
            // Get account response
            AccountResponse response = MFPApplication.getAccountResponse();

            // Check user identity level
            if (response == null) {
                // Without an account response, or without identity info, the tap is ignored and
                // nothing is shown.
                return;
            }

            AccountResponse.IdentityInfo identityInfo = response.getIdentityInfo();
            if (identityInfo == null) {
                return;
            }

            int level = AppUtils.parseIntSafe(identityInfo.getIdentifyLevel());

            // Levels 3 and up continue, while a level of 2 or less gets the identify dialog.
            if (level > 2) {
                // Check if app was activated or not
                try {
                    // An app that is already activated gets the add-user dialog; otherwise the
                    // rule screen opens directly.
                    if (SdkNative.getInstance().checkAppActivated_exe()) {
                        // Show add user dialog
                        fragment.showAddUserDialog();
                    } else {
                        boolean cancel = "".equals(fragment.otpType) ||
                                "".equals(fragment.otpType);

                        Bundle bundle = new Bundle();
                        String url = "https://wallet.example/views/scripts/page/dieukiendieukhoan.html";
                        bundle.putString("item", url);

                        BaseFragment target = SoftOtpRuleFragment.newInstance(true, cancel);

                        fragment.openFragment(target, bundle);
                    }
                } catch (ContextNullException e) {
                    // When the SDK throws ContextNullException, only the stack trace is printed
                    // and no screen or dialog appears.
                    e.printStackTrace();
                }
            } else {
                fragment.showIdentifyDialog();
            }
        }
    }
}
