package com.melsavex.lienviet24h.ui.ocrnew.internal;

/**
 * Camera settings of a face screen; made with CameraConfigBuilder and read through CameraSetup.
 */
public class CameraConfig {

    CameraSetup.LivenessMode livenessMode = CameraSetup.LivenessMode.ACTIVE;
    CameraSetup.CameraFacing facing = CameraSetup.CameraFacing.FRONT;
    boolean soundEnabled = true;
    boolean autoCapture;

    public static class CameraConfigBuilder {

        private final CameraConfig config = new CameraConfig();

        public CameraConfigBuilder setLivenessMode(CameraSetup.LivenessMode livenessMode) {
            config.livenessMode = livenessMode;
            return this;
        }

        public CameraConfigBuilder setFacing(CameraSetup.CameraFacing facing) {
            config.facing = facing;
            return this;
        }

        public CameraConfigBuilder setSoundEnabled(boolean soundEnabled) {
            config.soundEnabled = soundEnabled;
            return this;
        }

        public CameraConfig build() {
            return config;
        }
    }
}
