/*
 * Countdown for a face step. Each tick shows the whole seconds left and fills the progress bar.
 * When time runs out, the fragment is reset and a timeout toast is shown.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.melsavex.lienviet24h.R;

class FaceTimeoutTimer extends CountDownTimer {
    final FaceDetectorFragment fragment;
    final long duration;

    FaceTimeoutTimer(FaceDetectorFragment fragment, long value, long countDownInterval, long duration) {
        super(value, countDownInterval);
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public void onFinish() {
        // display error
        fragment.resetState();
        Toast.makeText(fragment.getParentNavigator(), fragment.getParentNavigator().getString(R.string.face_timeout), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long secondsLeft = millisUntilFinished / 1000;
        fragment.countdownText.setText(String.valueOf(secondsLeft));
        // Example: duration 10 with 3999 ms left gives secondsLeft 3, so (10-3)/10*100 = 70
        // percent. The duration must be in seconds for the bar to reach 100.
        fragment.progressBar.setProgress((int) (((float) (duration - secondsLeft) / duration) * 100));
    }
}
