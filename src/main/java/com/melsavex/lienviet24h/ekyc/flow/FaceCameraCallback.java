/*
 * Turns liveness detector events into UI updates on the fragment's main handler. Hints recolour
 * the mask, and the first face frame in active mode starts the action sequence. Each completed
 * action appends its name to livenessCode, saves its frame and starts the next action's timeout.
 * Finishing all actions sets livenessDone and starts the capture countdown, while a failed action
 * logs the error through the presenter and resets the fragment.
 */
package com.melsavex.lienviet24h.ekyc.flow;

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

	/**
	 * Hint when action is processing
	 */
	@Override
	public void onActionHint(String message) {
		fragment.mainHandler.post(() -> {
			if (!fragment.isAdded()) return;
			// Before the first action starts, hints show the red mask in the title and block
			// manual capture.
			if (!fragment.actionDone) {
				fragment.maskView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask_red));
				fragment.titleView.setText(message);
				fragment.captureButton.setEnabled(false);
			} else if (fragment.cameraSetup.getLivenessMode() == CameraSetup.LivenessMode.ACTIVE) {
				fragment.faceDetectorHelper.showHint(message);
			}
		});
	}

	/**
	 * Show message when an action is captured successfully
	 */
	@Override
	public void onActionCompleted(ActionStep lastAction, ActionStep newAction, Bitmap bitmap) {
		// Skipped after liveness finishes or in passive mode, so late events add no frames.
		if (!fragment.livenessDone && fragment.cameraSetup.getLivenessMode() == CameraSetup.LivenessMode.ACTIVE) {
			fragment.mainHandler.post(() -> {
				// Builds a dash-terminated list, for example "X-" then "X-Y-"; logActionError
				// later drops the final dash.
				fragment.livenessCode += lastAction.getName()
						.concat("-");
				fragment.cancelTimers();
				fragment.faceDetectorHelper.showCapturedFrame(bitmap);
				fragment.faceList.add(new NamedBitmap(lastAction.getName(), bitmap));
			});

			// Waits one second so the captured frame stays visible before the sound and the
			// timeout for the next action start.
			fragment.mainHandler.postDelayed(() -> {
				fragment.cameraManager.playRawSound(fragment.faceDetectorHelper.getSoundRes(newAction));
				fragment.imageCollector.onActionChanged(newAction);
				FaceDetectorFragment.access$4900(fragment, newAction.getTimeoutSeconds());
			}, 1000L);
		}
	}

	/**
	 * Once a frame is available
	 */
	@Override
	public void onFaceFrame(Bitmap bitmap) {
		fragment.mainHandler.post(() -> {
			if (!fragment.isAdded()) return;
			// auto capture for liveness
			if (fragment.cameraSetup.getLivenessMode() != CameraSetup.LivenessMode.ACTIVE) {
				if (!fragment.livenessDone) {
					fragment.titleView.setText(fragment.getString(R.string.txt_capture_now));
					fragment.maskView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask));
					fragment.captureButton.setEnabled(true);
				}
			} else {
				// The first face frame in active mode sets actionDone and starts the action
				// sequence only once; later frames clear the hint.
				if (!fragment.actionDone) {
					fragment.titleView.setText("");
					fragment.actionDone = true;
					fragment.maskView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bg_camera_mask));
					fragment.captureFace();
				} else {
					fragment.faceDetectorHelper.showHint("");
				}

			}
		});
	}

	/**
	 * Once FaceLiveness is done, start final capture
	 * Callback to perform final capture
	 */
	@Override
	public void onCaptureDone(Bitmap aTemp) {
		//The user completes all actions
		fragment.livenessDone = true;
		fragment.cancelTimers();
		fragment.messageView.setText("");
		// The one-second delay and the isAdded check avoid touching views after the fragment is
		// detached.
		fragment.mainHandler.postDelayed(() -> {
			if (fragment.isAdded()) {
				fragment.titleView.setText("");
				fragment.faceList.add(new NamedBitmap(FaceAction.portrait.name(), aTemp));
				fragment.faceDetectorHelper.showCapturedFrame(aTemp);
				fragment.startCaptureCountdown();
			}
		}, 1000L);
	}

	@Override
	public void onActionReset(ActionStep lastAction, Bitmap bitmap, String message) {
		if (fragment.viewModel != null) {
			// A reset with no previous action is logged with an empty action name.
			String actionStr = lastAction != null ? lastAction.getName() : "";

			// call api to log user's action error
			fragment.viewModel.logActionError(fragment.actionCodes, fragment.livenessCode,
					actionStr, message, bitmap);
		}
		// This action failed, reset the state
		fragment.resetState();
	}

}
