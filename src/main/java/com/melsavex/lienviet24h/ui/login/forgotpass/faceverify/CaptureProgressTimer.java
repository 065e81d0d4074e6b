package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import android.os.CountDownTimer;

/**
 * Captures frames on each tick until enough are collected,
 * then submits all captured frames when finished.
 */
class CaptureProgressTimer extends CountDownTimer {

    final FaceVerifyFragment fragment;

    CaptureProgressTimer(FaceVerifyFragment fragment, long totalMs, long tickMs) {
        super(totalMs, tickMs);
        this.fragment = fragment;
    }

    /**
     * Submits whatever is held, even if fewer than the target.
     */
    @Override
    public void onFinish() {
        fragment.submitCapturedImages();
    }

    /**
     * The target is captureStep + 4 frames, for example 6 when captureStep is 2. No picture is
     * requested once that many are held.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Capture another frame until all expected frames are collected
        if (fragment.capturedImages.size() < (fragment.captureStep + 4)) {
            fragment.cameraView.takePicture();
        }
    }
}
