package com.melsavex.lienviet24h.h.I.softotpsync;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

/**
 * Runs with the worker's result. 0 means success; null or any other code shows the failure
 * message.
 */
class SyncResultCallback implements AsyncTaskRunner.ResultCallback<Integer> {
    private final SyncClickListener fragment;

    SyncResultCallback(SyncClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Integer integer) {
        fragment.fragment.hideLoading();
        // The null check is needed because the worker returns null for any exception other than
        // SyncOtpExceededException.
        if (integer != null && integer == 0) {

            // Allow another soft OTP resync after 30 seconds
            if (fragment.fragment.synced)
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> {
                            fragment.fragment.synced = false;
                        }, 30 * 1000);

            if (fragment.fragment.isAdded())
                fragment.fragment.showMessage(fragment.fragment.getString(R.string.soft_otp_syn_success));
        } else if (fragment.fragment.isAdded()) {
            fragment.fragment.showMessage(fragment.fragment.getString(R.string.soft_otp_syn_failed));
        }
    }

    @Override
    public void onFailure() {
        // Loading is hidden on every outcome, so the spinner cannot stay up.
        fragment.fragment.hideLoading();
        if (fragment.fragment.isAdded())
            fragment.fragment.showMessage(fragment.fragment.getString(R.string.soft_otp_syn_failed));
    }
}
