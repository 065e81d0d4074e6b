/*
 * Takes the OTP read in the background, shows it formatted, stores the raw value on the
 * transaction and restarts the tick timer aligned to the time step.
 */
package com.melsavex.lienviet24h.smartotp;

import android.text.TextUtils;

import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class ReadOtpCallback implements AsyncTaskRunner.Callback<String> {

    final SmartOtpPresenter presenter;

    ReadOtpCallback(SmartOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String otp) {
        // An empty result, from a failed or null read, leaves the old OTP on screen and starts no
        // new timer.
        if (!TextUtils.isEmpty(otp)) {
            presenter.otpValue.set(AppUtils.formatOtpDigits(otp));
            if (presenter.transaction != null) {
                presenter.transaction.setOtp(otp);
            }
            presenter.startOtpTimer();
        }
    }

    @Override
    public void onFailure() {
        // ignored
    }
}
