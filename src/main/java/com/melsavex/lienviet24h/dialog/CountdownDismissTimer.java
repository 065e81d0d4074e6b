/*
 * CountDownTimer that closes its MessageDialog when the time runs out. Ticks do nothing, so only
 * the total duration matters.
 */
package com.melsavex.lienviet24h.dialog;

import android.os.CountDownTimer;

class CountdownDismissTimer extends CountDownTimer {
    final MessageDialog dialog;

    CountdownDismissTimer(MessageDialog dialog, long time, long tick) {
        super(time, tick);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        try {
            dialog.dismissAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
