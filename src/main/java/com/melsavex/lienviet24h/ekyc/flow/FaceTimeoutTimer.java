/*
 * Counts down the time allowed for one liveness action, showing the seconds left and a circular
 * progress. On expiry it resets the fragment, shows a toast and reports a result message.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;

class FaceTimeoutTimer extends CountDownTimer {

    final FaceDetectorFragment fragment;

    final long totalSeconds;

    FaceTimeoutTimer(FaceDetectorFragment fragment, long millisUntilFinished, long countDownInterval,
        long totalSeconds) {
        super(millisUntilFinished, countDownInterval);
        this.fragment = fragment;
        this.totalSeconds = totalSeconds;
    }

    /**
     * Handle when a step is timed out.
     */
    @Override
    public void onFinish() {
        // Resetting first discards the partial action state before the user is told.
        fragment.resetState();
        Toast.makeText(fragment.getParentNavigator(),
            fragment.getParentNavigator().getString(R.string.face_timeout), Toast.LENGTH_LONG).show();
        fragment.sendResult("H\u00eat th\u1eddi gian th\u1ef1c hi\u1ec7n step");
    }

    /**
     * Calculate progress
     *
     * @param millisUntilFinished mili secs to tick
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer seconds left; for example with totalSeconds 30 and 19500 ms left, ticksLeft is
        // 19 and progress is (30-19)/30*100 = 36.
        long ticksLeft = millisUntilFinished / 1000;
        fragment.messageView.setText(String.valueOf(ticksLeft));
        CircleProgressBar bar = fragment.circleProgressBar;
        bar.setProgress((int) ((float) (totalSeconds - ticksLeft) / (float) totalSeconds * 100));

        // Sends the warning result only on the tick where exactly 20 seconds remain.
        if (ticksLeft == 20) {
            fragment.sendResult("S\u1eafp h\u1ebft th\u1eddi gian th\u1ef1c hi\u1ec7n step");
        }
    }

}
