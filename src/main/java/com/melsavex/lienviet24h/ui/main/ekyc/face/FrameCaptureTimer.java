/*
 * On each tick, takes a picture while fewer than stepCount plus four frames are collected. On
 * finish, it calls the fragment's updateSelectedActions.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.os.CountDownTimer;

class FrameCaptureTimer extends CountDownTimer {
    final FaceDetectorFragment fragment;

    FrameCaptureTimer(FaceDetectorFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() { 
        fragment.updateSelectedActions();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.actions.size() < fragment.stepCount + 4) {
            fragment.cameraView.takePicture(); 
        }
    }
}
