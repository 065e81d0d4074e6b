package com.melsavex.lienviet24h.widgets;

import android.os.SystemClock;
import android.view.View;

/**
 * onClick is final so subclasses cannot bypass the throttle; put click handling in
 * onThrottledClick.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private long lastClickTime = 0L;

    @Override
    public final void onClick(View view) {
        // uptimeMillis ignores wall-clock changes, so setting the device time cannot reopen or
        // block the window.
        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastClickTime;
        // Updated even for dropped clicks, so each tap restarts the window: after an accepted tap
        // at t, taps at t+600 and t+1200 are both dropped.
        lastClickTime = now;

        // ignore clicks that come less than a second after the previous one
        if (elapsed < 1000L) {
            return;
        }
        onThrottledClick(view);
    }

    public abstract void onThrottledClick(View view);
}
