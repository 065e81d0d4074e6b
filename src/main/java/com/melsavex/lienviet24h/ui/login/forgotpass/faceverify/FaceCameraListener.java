/*
 * Turns the ActionManager's callbacks into UI changes and capture steps on FaceVerifyFragment,
 * posting UI work to the fragment's mainHandler. In active liveness the first face frame starts
 * the action sequence. Each completed action stores its frame and, a second later, arms the next
 * action with its sound and timeout. onCaptureDone stores a portrait frame and starts the picture
 * countdown. The firstCaptured and captureDone flags set here also gate CameraEventListener, and
 * onActionReset hands everything to resetCapture.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import android.graphics.Bitmap;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FaceAction;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionListener;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionStep;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraSetup;
import com.melsavex.lienviet24h.util.NamedBitmap;

/**
 * Implements ActionListener for the face camera state machine.
 */
class FaceCameraListener implements ActionListener {

    final FaceVerifyFragment fragment;

    FaceCameraListener(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionHint(String hint) {
        // isAdded is checked inside the posted task because the fragment may have been detached by
        // the time it runs.
        fragment.mainHandler.post(() -> {
            if (fragment.isAdded()) {
                // Before the first face, the hint goes to the instruction text over a red mask and
                // the capture button is disabled. After it, only active mode shows the hint, on
                // the overlay.
                if (!fragment.firstCaptured) {
                    fragment.maskImage.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask_red));
                    fragment.instructionText.setText(hint);
                    fragment.captureButton.setEnabled(false);
                } else if (fragment.cameraConfig.getLivenessMode() == CameraSetup.LivenessMode.ACTIVE) {
                    // Active liveness: show the hint on the overlay
                    fragment.cameraOverlay.showHint(hint);
                }
            }
        });
    }

    @Override
    public void onActionCompleted(ActionStep previousAction, ActionStep currentAction, Bitmap capturedFrame) {
        // Ignored after the final capture and outside active liveness.
        if (fragment.captureDone || fragment.cameraConfig.getLivenessMode() != CameraSetup.LivenessMode.ACTIVE)
            return;

        // The immediate post stops the finished action's timeout and stores its frame under that
        // action's name. The delayed post is queued on the same handler and runs a second later to
        // arm currentAction.
        fragment.mainHandler.post(() -> {
            fragment.cancelTimers();
            fragment.cameraOverlay.showCapturedFrame(capturedFrame);
            fragment.capturedImages.add(new NamedBitmap(previousAction.getName(), capturedFrame));
        });
        fragment.mainHandler.postDelayed(() -> {
            fragment.audioPlayer.playRawSound(fragment.cameraOverlay.getSoundRes(currentAction));
            fragment.faceAnalyzer.onActionChanged(currentAction);
            fragment.startFaceTimeout(currentAction.getTimeoutSeconds());
        }, 1000);
    }

    @Override
    public void onFaceFrame(Bitmap scaledBitmap) {
        fragment.mainHandler.post(() -> {
            if (!fragment.isAdded())
                return;

            if (fragment.cameraConfig.getLivenessMode() != CameraSetup.LivenessMode.ACTIVE) {
                // Passive liveness: prompt to capture and enable capture button
                if (!fragment.captureDone) {
                    fragment.instructionText.setText(fragment.getString(R.string.txt_capture_now));
                    fragment.maskImage.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask));
                    fragment.captureButton.setEnabled(true);
                }
            } else {
                // Active liveness: the first face frame starts the action sequence
                if (!fragment.firstCaptured) {
                    fragment.instructionText.setText("");
                    fragment.firstCaptured = true;
                    fragment.maskImage.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask));
                    fragment.captureImage();
                } else {
                    fragment.cameraOverlay.showHint("");
                }
            }
        });
    }

    @Override
    public void onCaptureDone(Bitmap scaledBitmap) {
        // captureDone is set at once, not posted, so onPreviewFrame stops analyzing and
        // onActionCompleted ignores late results before the delayed step runs.
        fragment.captureDone = true;
        fragment.cancelTimers();
        fragment.timerText.setText("");
        fragment.mainHandler.postDelayed(() -> {
            if (!fragment.isAdded())
                return;

            fragment.instructionText.setText("");
            fragment.capturedImages.add(new NamedBitmap(FaceAction.portrait.name(), scaledBitmap));
            fragment.cameraOverlay.showCapturedFrame(scaledBitmap);
            fragment.startCaptureCountdown();
        }, 1000);
    }

    @Override
    public void onActionReset(ActionStep lastAction, Bitmap lastFrame, String hint) {
        fragment.resetCapture();
    }
}
