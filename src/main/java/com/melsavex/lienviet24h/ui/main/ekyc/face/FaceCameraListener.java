package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.graphics.Bitmap;
import android.media.Image;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FaceAction;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraEventListener;
import com.melsavex.lienviet24h.util.NamedBitmap;

class FaceCameraListener implements CameraEventListener {
    final FaceDetectorFragment fragment;

    FaceCameraListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFaceError(String hint) {
        fragment.showMessage(hint);
    }

    @Override
    public void onGuideNeeded() {
        if (!fragment.isActionDone) {
            fragment.faceAnalyzer.playSound(R.raw.guide);
        }
    }

    @Override
    public void onFrameAvailable(Image cameraImage) {
        // Frames are dropped once liveness is done or while a countdown runs, so nothing is
        // analysed then.
        if (fragment.isLivenessDone || fragment.isCounting) {
            return;
        }
        try {
            fragment.actionManager.processImage(cameraImage, fragment.cameraFacing == 0 ? 3 : 1);
        } catch (Exception ex) {
            // A frame that fails is logged and skipped, so later frames are still processed.
            ex.printStackTrace();
        }
    }

    @Override
    public void onCaptureSaved(Bitmap portrait) {
        // Saved captures share the portrait name; FrameCaptureTimer stops taking pictures once
        // actions holds stepCount + 4 entries.
        fragment.actions.add(new NamedBitmap(FaceAction.portrait.name(), portrait));
    }

    @Override
    public void onCameraInitFailed() {
        fragment.showAlertDialog("", fragment.getString(R.string.face_init_camera_failed), fragment.getString(R.string.common_retry), fragment.getString(R.string.common_cancel), false, new CameraRetryListener(this));
    }
}
