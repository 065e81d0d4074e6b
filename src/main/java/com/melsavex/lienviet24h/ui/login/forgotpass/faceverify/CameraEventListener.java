/*
 * Routes the camera view's callbacks into FaceVerifyFragment. Preview frames go to the face
 * analyzer, pictures taken by the camera are appended to the fragment's capturedImages, and
 * messages or errors become UI.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import android.graphics.Bitmap;
import android.media.Image;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FaceAction;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraEvents;
import com.melsavex.lienviet24h.util.NamedBitmap;

/**
 * Receives low-level camera events: frames, capture, errors.
 */
class CameraEventListener implements CameraEvents {

    final FaceVerifyFragment fragment;

    CameraEventListener(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraMessage(String primaryText) {
        fragment.showMessage(primaryText);
    }

    @Override
    public void onGuidePlay() {
        // The guide sound plays only until the first face frame sets firstCaptured.
        if (!fragment.firstCaptured)
            fragment.audioPlayer.playRawSound(R.raw.guide);
    }

    @Override
    public void onPreviewFrame(Image image) {
        // Analysis stops once onCaptureDone has set captureDone or the picture countdown has set
        // manualCapture, so those frames are dropped.
        if (fragment.captureDone || fragment.manualCapture)
            return;
        try {
            // cameraFacing 0 is the front camera (see setupCameraView), which gets rotation 3; any
            // other value gets 1. Analysis errors are printed and that frame is skipped.
            int rotation = fragment.cameraFacing == 0 ? 3 : 1;
            fragment.faceAnalyzer.analyze(image, rotation);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onImageCaptured(Bitmap bitmap) {
        // Each picture the countdown requests lands here under the portrait name, after the frames
        // stored for completed actions.
        fragment.capturedImages.add(new NamedBitmap(FaceAction.portrait.name(), bitmap));
    }

    @Override
    public void onCameraError() {
        // Retry restarts the camera; cancel goes back one fragment.
        fragment.showConfirmDialog(
                "", fragment.getString(R.string.face_init_camera_failed),
                fragment.getString(R.string.common_retry),
                fragment.getString(R.string.common_cancel), false,
                new CameraRetryDialogListener(this));
    }
}
