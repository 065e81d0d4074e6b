package com.melsavex.lienviet24h.ui.ocrnew.internal;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * Events of a CameraView: messages, the guide cue once the camera opens, preview frames, captured
 * pictures and camera failures.
 */
public interface CameraEvents {

    void onCameraMessage(String message);

    void onGuidePlay();

    void onPreviewFrame(Image image);

    void onImageCaptured(Bitmap bitmap);

    void onCameraError();
}
