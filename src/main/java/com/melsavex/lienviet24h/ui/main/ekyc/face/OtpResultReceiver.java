/*
 * Broadcast receiver that passes the intent's "item" string extra, used as the OTP code, to
 * viewModel.onFaceCaptured on the fragment.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpResultReceiver extends FlaggedReceiver {
    final FaceDetectorFragment fragment;

    OtpResultReceiver(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.onFaceCaptured(intent.getStringExtra("item"));
    }
}
