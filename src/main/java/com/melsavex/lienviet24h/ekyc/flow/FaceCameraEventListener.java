/*
 * Connects camera events to the face fragment. Preview frames go to the image collector only while
 * liveness is unfinished and no capture is running, each captured still becomes a portrait in
 * faceList, and a camera failure opens a retry or cancel dialog.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FaceAction;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraEvents;
import com.melsavex.lienviet24h.util.NamedBitmap;

class FaceCameraEventListener implements CameraEvents {

    final FaceDetectorFragment fragment;

    FaceCameraEventListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Show a message
     */
    @Override
    public void onCameraMessage(String message) {
        fragment.showMessage(message);
    }

    @Override
    public void onGuidePlay() {
        // The guide sound plays only until the first action has begun.
        if (!fragment.actionDone) {
            fragment.cameraManager.playRawSound(R.raw.guide);
        }
    }

    /**
     * Once a frame is available
     */
    @Override
    public void onPreviewFrame(Image image) {
        if (!fragment.livenessDone && !fragment.captureRunning) {
            try {
                // Passes 3 for the front lens and 1 otherwise; a failure on one frame is printed
                // and skipped, so the preview keeps running.
                fragment.imageCollector.analyze(
                    image, fragment.cameraFacing == CameraCharacteristics.LENS_FACING_FRONT ? 3 : 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Store the captured bitmap as a portrait
     */
    @Override
    public void onImageCaptured(Bitmap bitmap) {
        // Every still is labelled as a portrait, whatever triggered it.
        fragment.faceList.add(new NamedBitmap(FaceAction.portrait.name(), bitmap));
    }

    @Override
    public void onCameraError() {
        fragment.showAlertDialog("", fragment.getString(R.string.face_init_camera_failed),
            fragment.getString(R.string.common_retry), fragment.getString(R.string.common_cancel), false,
            new FaceInitRetryListener(this));
    }

}
