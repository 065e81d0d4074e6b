package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.melsavex.lienviet24h.R;

/**
 * Counts down the time allowed for the current liveness action
 * and resets the capture when it runs out.
 */
class FaceTimeoutTimer extends CountDownTimer {

    final long totalSeconds;
    final FaceVerifyFragment fragment;

    FaceTimeoutTimer(FaceVerifyFragment fragment, long totalMillis,
                     long intervalMillis, long totalSeconds) {
        super(totalMillis, intervalMillis);
        this.fragment = fragment;
        this.totalSeconds = totalSeconds;
    }

    /**
     * A timeout discards all frames captured so far, not just the current action's.
     */
    @Override
    public void onFinish() {
        fragment.resetCapture();
        Toast.makeText(fragment.getParentNavigator(),
                fragment.getParentNavigator().getString(R.string.face_timeout),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Example: 10 s total with 7 s left gives (10 - 7) / 10 * 100 = 30 percent. totalSeconds is
     * never 0, since startFaceTimeout only creates this timer for positive seconds.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        long left = millisUntilFinished / 1000;
        fragment.timerText.setText(String.valueOf(left));
        // Show elapsed time on the progress circle
        fragment.progressBar.setProgress((int) ((totalSeconds - left) / (float) totalSeconds * 100));
    }
}
