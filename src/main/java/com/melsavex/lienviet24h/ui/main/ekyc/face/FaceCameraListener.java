/*
 * Camera event sink for the face fragment. It shows camera messages, plays the guide sound until
 * the first action is done, and feeds preview frames to the action manager. It also stores
 * captured portraits and offers a retry dialog when the camera fails.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.graphics.Bitmap;
import android.media.Image;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FaceAction;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraEvents;
import com.melsavex.lienviet24h.util.NamedBitmap;

class FaceCameraListener implements CameraEvents {
    final FaceDetectorFragment fragment;

    FaceCameraListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraMessage(String hint) {
        fragment.showMessage(hint);
    }

    @Override
    public void onGuidePlay() {
        if (!fragment.isActionDone) {
            fragment.faceAnalyzer.playRawSound(R.raw.guide);
        }
    }

    @Override
    public void onPreviewFrame(Image cameraImage) {
        // Preview frames are skipped once liveness is done or while isCounting is set.
        if (fragment.isLivenessDone || fragment.isCounting) {
            return;
        }
        try {
            // The second argument is 3 when cameraFacing is 0 and 1 otherwise. Exceptions are
            // printed and swallowed, so a failing frame is dropped instead of reaching the camera
            // callback.
            fragment.actionManager.analyze(cameraImage, fragment.cameraFacing == 0 ? 3 : 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onImageCaptured(Bitmap portrait) {
        fragment.actions.add(new NamedBitmap(FaceAction.portrait.name(), portrait));
    }

    @Override
    public void onCameraError() {
        // Retry restarts the camera view through CameraRetryListener, and cancel navigates back.
        fragment.showAlertDialog("", fragment.getString(R.string.face_init_camera_failed), fragment.getString(R.string.common_retry), fragment.getString(R.string.common_cancel), false, new CameraRetryListener(this));
    }
}
