/*
 * Reports the sync outcome on the sync screen. It always hides the loading indicator, treats only
 * a result of 0 as success, and shows a message only while the fragment is still added.
 */
package com.melsavex.lienviet24h.h.I.softotpsync;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class SyncResultCallback implements AsyncTaskRunner.ResultCallback<Integer> {
    private final SyncClickListener listener;

    SyncResultCallback(SyncClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer resultCode) {
        listener.fragment.hideLoading();
        // Checking for null first avoids unboxing a null result from the task.
        if (resultCode != null && resultCode == 0) {

            // Allow another soft OTP resync after 30 seconds
            if (listener.fragment.synced)
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> {
                            listener.fragment.synced = false;
                        }, 30 * 1000);

            // The isAdded check guards getString, which needs an attached fragment.
            if (listener.fragment.isAdded())
                listener.fragment.showMessage(listener.fragment.getString(R.string.soft_otp_syn_success));
        } else if (listener.fragment.isAdded()) {
            listener.fragment.showMessage(listener.fragment.getString(R.string.soft_otp_syn_failed));
        }
    }

    @Override
    public void onFailure() {
        // This is the failure path for the task runner itself, and it is shown the same way as a
        // nonzero code.
        listener.fragment.hideLoading();
        if (listener.fragment.isAdded())
            listener.fragment.showMessage(listener.fragment.getString(R.string.soft_otp_syn_failed));
    }
}
