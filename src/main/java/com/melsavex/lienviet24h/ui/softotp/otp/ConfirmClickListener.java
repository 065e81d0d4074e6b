/*
 * Decides what the rule screen's single button does, using the flags set on SoftOtpRuleFragment.
 * Without showConfirm it only goes back. With acceptOnly it skips the server and navigates using
 * the cached serial number, to activation or to PIN setting. Otherwise it asks the view model for
 * an activation code, which starts the OTP flow.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import android.os.Bundle;
import android.view.View;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpFragment;
import com.melsavex.lienviet24h.ui.softotp.pin.PinSettingFragment;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {

    final SoftOtpRuleFragment fragment;

    ConfirmClickListener(SoftOtpRuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        if (fragment.showConfirm) {
            if (fragment.acceptOnly) {
                // The serial number comes from the cached account info; when that info is null,
                // the formType branch and the non-fromType branch do nothing.
                AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();
                if (fragment.formType) {
                    if (accountInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("type", true);

                        fragment.navigateTo(ActivateSoftOtpFragment.newInstance("", accountInfo.getSerialNumber()), bundle);
                    }
                } else {
                    // With fromType set, PIN setting opens with an empty serial number, so
                    // PinSettingViewModel.onBackPressed later navigates straight back instead of
                    // asking to cancel.
                    if (fragment.fromType) {
                        fragment.navigateTo(PinSettingFragment.newInstance(""), null);
                    } else {
                        if (accountInfo != null) {
                            fragment.navigateTo(PinSettingFragment.newInstance(accountInfo.getSerialNumber()), null);
                        }
                    }
                }
            } else {
                fragment.viewModel.requestActivationCode();
            }
        } else {
            fragment.navigateBack();
        }
    }
}
