/*
 * Sensor listener that turns large readings into numbered shake events. The three axis values are
 * converted to g and combined into one magnitude. A reading above the threshold counts as a shake
 * unless it comes within 500 ms of the last counted one. A gap of more than 3 s restarts the
 * count.
 */
package com.melsavex.lienviet24h.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

public class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        void onShake(int count);
    }

    /**
     * Threshold in g: 5.0 on Lollipop and later, 2.5 on earlier versions.
     */
    private static final float SHAKE_THRESHOLD = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 5.0F : 2.5F;
    private ShakeListener listener;
    private long lastShakeTime;
    private int shakeCount;

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener != null) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;

            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);

            if (gForce > SHAKE_THRESHOLD) {
                long now = System.currentTimeMillis();
                // Example: shakes at 0, 300, 800 and 4000 ms report counts 1, none, 2, then 1
                // again. The very first shake also resets the count, because lastShakeTime starts
                // at 0.
                if (lastShakeTime + 500 > now) {
                    return;
                }
                if (lastShakeTime + 3000 < now) {
                    shakeCount = 0;
                }
                lastShakeTime = now;
                shakeCount++;
                listener.onShake(shakeCount);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
