/*
 * Runs the sync off the main thread when the button is clicked: time sync first, then a soft OTP
 * resync unless the fragment's synced flag shows one succeeded within the last 30 seconds. The
 * integer result goes to SyncResultCallback, where 0 means success.
 */
package com.melsavex.lienviet24h.h.I.softotpsync;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

import vn.mk.SdkExceptions.SyncOtpExceededException;
import vn.mk.server.sdk.SdkConnection;

class SyncClickListener extends ThrottledClickListener {
    final SoftOtpSyncFragment fragment;

    SyncClickListener(SoftOtpSyncFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // SyncResultCallback hides the loading indicator in both its success and failure paths.
        fragment.showLoading();

        new AsyncTaskRunner().execute(() -> {
            try {
                // Time sync always runs; the soft OTP resync is skipped while a recent one succeeded
                int syncRet = SdkConnection.getInstance().synchronizeTime_exe();
                if (syncRet == 0) {
                    if (!fragment.synced) {
                        syncRet = SdkConnection.getInstance().synchronizeSoftOtp5_exe();
                        if (syncRet == 0) {
                            fragment.synced = true;
                        }
                    }
                }
                // A nonzero time sync code is returned without trying the resync.
                return syncRet;
            } catch (Exception e) {
                // An exceeded sync limit is reported as success
                if (e instanceof SyncOtpExceededException)
                    return 0;
                // This null reaches onSuccess and is shown as a failure.
                return null;
            }
        }, new SyncResultCallback(this));
    }
}
