/*
 * Runs the short burst of extra captures that follows liveness: each tick may take another
 * picture, and the end of the countdown hands the collected frames to the fragment for filtering.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import android.os.CountDownTimer;

class CaptureCountdownTimer extends CountDownTimer {

    final FaceDetectorFragment fragment;

    CaptureCountdownTimer(FaceDetectorFragment fragment, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.filterFaces();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // capture more frames while too few faces are collected
        if (fragment.faceList.size() < fragment.countdownUnits + 4) {
            fragment.cameraView.takePicture();
        }
    }
}
