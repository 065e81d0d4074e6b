/*
 * Turns liveness-analysis events into fragment state and UI changes. Each UI change is posted to
 * the fragment's mainHandler and skipped once the fragment is no longer added. Two fragment flags
 * steer the flow. isActionDone turns true on the first face frame in ACTIVE liveness mode, which
 * also starts analysis. isLivenessDone turns true when the portrait is captured, and after that
 * action completions are ignored. Captured frames are appended to the fragment's actions list as
 * named bitmaps, and a reset calls the fragment's resetState.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.graphics.Bitmap;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FaceAction;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraSetup;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionListener;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionStep;
import com.melsavex.lienviet24h.util.NamedBitmap;

class FaceCameraCallback implements ActionListener {
    final FaceDetectorFragment fragment;

    FaceCameraCallback(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionHint(final String hint) {
        // Before a face frame has been accepted, the hint goes to the header with the red mask and
        // the start button disabled. Afterwards it appears as an overlay tooltip, and only in
        // ACTIVE mode.
        fragment.mainHandler.post(() -> {
            if (fragment.isAdded()) {
                // Chua hoan thanh buoc lay anh
                if (!fragment.isActionDone) {
                    fragment.maskImage.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask_red));
                    fragment.headerText.setText(hint);
                    fragment.startButton.setEnabled(false);
                } else {
                    // Nguoi dung dang thu hien di chuyen mat
                    // Neu dang thuc hien detect thi hien thi tooltip tro thai nguoi dung
                    if (fragment.cameraSetup.getLivenessMode() == CameraSetup.LivenessMode.ACTIVE) {
                        fragment.faceOverlay.showHint(hint);
                    }
                }
            }
        });

    }

    @Override
    public void onActionCompleted(ActionStep nextFaceFrame, final ActionStep currentFrame, final Bitmap face) {
        // Completions are dropped once the portrait is captured or whenever liveness is not
        // ACTIVE.
        if (fragment.isLivenessDone || fragment.cameraSetup.getLivenessMode() != CameraSetup.LivenessMode.ACTIVE) {
            return;
        } else {
            fragment.mainHandler.post(() -> {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.cancelTimers();
                fragment.faceOverlay.showCapturedFrame(face);
                // The captured bitmap takes the name of nextFaceFrame, not currentFrame.
                fragment.actions.add(new NamedBitmap(nextFaceFrame.getName(), face));
            });

            // Both blocks go to the same handler, so the frame is stored first. One second later
            // the sound, the action switch and a countdown of currentFrame's timeout seconds
            // start.
            fragment.mainHandler.postDelayed(() -> {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.faceAnalyzer.playRawSound(fragment.faceOverlay.getSoundRes(currentFrame));
                fragment.actionManager.onActionChanged(currentFrame);
                fragment.startOtpCountdown(currentFrame.getTimeoutSeconds());
            }, 1000);
        }

    }

    @Override
    public void onFaceFrame(Bitmap face) {
        fragment.mainHandler.post(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            // In non-ACTIVE modes a face only enables manual capture, until the portrait is taken.
            // In ACTIVE mode the first frame flips isActionDone and starts analysis, and later
            // frames clear the tooltip.
            if (fragment.cameraSetup.getLivenessMode() != CameraSetup.LivenessMode.ACTIVE) {
                if (!fragment.isLivenessDone) {
                    fragment.headerText.setText(fragment.getString(R.string.txt_capture_now));
                    fragment.maskImage.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask));
                    fragment.startButton.setEnabled(true);
                }
            } else if (!fragment.isActionDone) {
                fragment.headerText.setText("");
                fragment.isActionDone = true;
                fragment.maskImage.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask));
                fragment.beginAnalysis();
            } else {
                fragment.faceOverlay.showHint("");
            }
        });
    }

    @Override
    public void onCaptureDone(final Bitmap portrait) {
        // The flag is set before the delayed block, so onActionCompleted and
        // FaceCameraListener.onPreviewFrame stop processing at once.
        fragment.isLivenessDone = true;
        fragment.cancelTimers();
        fragment.countdownText.setText("");
        fragment.mainHandler.postDelayed(() -> {
            if (fragment.isAdded()) {
                fragment.headerText.setText("");
                fragment.actions.add(new NamedBitmap(FaceAction.portrait.name(), portrait));
                fragment.faceOverlay.showCapturedFrame(portrait);
                fragment.startCountdown();
            }
        }, 1000);
    }

    @Override
    public void onActionReset(ActionStep currentFrame, final Bitmap portrait, String failedLabel) {
        // Only resetState is called; the step, portrait and failed label are not used.
        fragment.resetState();
    }
}
