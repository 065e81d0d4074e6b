/*
 * Wraps a CameraView inflated from lpb_camera_view and exposes open, close, release and capture
 * operations. Every operation is skipped while the inner view is null. Captured images reach the
 * OnImageCapturedListener through CameraCaptureListener, which reads the callback field at capture
 * time, so setCallback works before or after opening.
 */
package com.melsavex.lienviet24h.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melsavex.lienviet24h.R;
import com.otaliastudios.cameraview.CameraView;

public class LPBCameraView extends FrameLayout {

    private CameraView cameraView;
    /**
     * Package-private so that CameraCaptureListener can read it. While it is null, captured images
     * are dropped.
     */
    OnImageCapturedListener callback;

    public LPBCameraView(Context context) {
        super(context);
        initView();
    }

    public LPBCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LPBCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.lpb_camera_view, this);
        this.cameraView = findViewById(R.id.camera_view);

        this.cameraView.addCameraListener(new CameraCaptureListener(this));
    }

    /**
     * Calls destroy() on the inner view, while closeCamera only calls close().
     */
    public void releaseCamera() {
        if (cameraView != null) {
            cameraView.destroy();
        }

    }

    public void openCamera() {
        if (cameraView != null) {
            // Repeated calls are harmless; open() runs only while isOpened() is false.
            if (!cameraView.isOpened()) {
                cameraView.open();
            }
        }
    }

    public void closeCamera() {
        if (cameraView != null) {
            cameraView.close();
        }
    }

    public void setCallback(OnImageCapturedListener callback) {
        this.callback = callback;
    }

    /**
     * Does nothing unless the camera is already open. The image arrives later through the
     * callback, not as a return value.
     */
    public void captureImage() {
        if (cameraView != null) {
            if (cameraView.isOpened()) {
                cameraView.takePicture();
            }
        }
    }
    public interface OnImageCapturedListener {
        void onImageCaptured(byte[] imageData);
    }
}
