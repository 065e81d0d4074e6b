package com.melsavex.lienviet24h.ui.ocrnew.internal;

/**
 * Read-only camera settings of a face screen, taken from a built CameraConfig.
 */
public class CameraSetup {

    public enum LivenessMode {
        NONE, PASSIVE, ACTIVE
    }

    public enum CameraFacing {
        FRONT, BACK, BOTH
    }

    private final CameraConfig config;

    public CameraSetup(CameraConfig config) {
        this.config = config;
    }

    public LivenessMode getLivenessMode() {
        return config.livenessMode;
    }

    public CameraFacing getFacing() {
        return config.facing;
    }

    public boolean isSoundEnabled() {
        return config.soundEnabled;
    }

    public boolean isAutoCapture() {
        return config.autoCapture;
    }
}
