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
        FaceVerifyPresenter presenter = fragment.viewModel;
        presenter.onFaceCaptured(intent.getStringExtra("item"));
    }
}
