package com.melsavex.lienviet24h.ui.ocrnew.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.frame.Frame;

/**
 * Camera preview of the face screens. The fields are set before start(): facing 0 is the front
 * lens and 1 the back one; with captureFrames on, preview frames of imageFormat (35 =
 * YUV_420_888) up to previewWidth x previewHeight go to the buffer listener as camera2 images.
 */
public class CameraView extends com.otaliastudios.cameraview.CameraView {

    public boolean captureFrames;
    public int facing;
    public int imageFormat = 35;
    public int previewWidth = 640;
    public int previewHeight = 480;

    private CameraEvents bufferListener;

    public CameraView(Context context) {
        super(context);
        init();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPlaySounds(false);
        addFrameProcessor(this::onFrame);
        addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                if (bufferListener != null) bufferListener.onGuidePlay();
            }

            @Override
            public void onCameraError(CameraException exception) {
                if (bufferListener == null) return;
                // Only a camera that cannot go on asks the user to retry; other faults are shown.
                if (exception.isUnrecoverable()) {
                    bufferListener.onCameraError();
                } else {
                    bufferListener.onCameraMessage(exception.getMessage());
                }
            }

            @Override
            public void onPictureTaken(PictureResult result) {
                result.toBitmap(CameraView.this::onPicture);
            }
        });
    }

    public void setBufferListener(CameraEvents listener) {
        this.bufferListener = listener;
    }

    public void start() {
        setEngine(Engine.CAMERA2);
        setFacing(facing == 1 ? Facing.BACK : Facing.FRONT);
        if (captureFrames) {
            setFrameProcessingFormat(imageFormat);
            setFrameProcessingMaxWidth(previewWidth);
            setFrameProcessingMaxHeight(previewHeight);
        }
        open();
    }

    public void stop() {
        close();
    }

    private void onFrame(Frame frame) {
        if (captureFrames && bufferListener != null && frame.getDataClass() == Image.class) {
            bufferListener.onPreviewFrame(frame.getData());
        }
    }

    private void onPicture(Bitmap bitmap) {
        if (bitmap != null && bufferListener != null) {
            bufferListener.onImageCaptured(bitmap);
        }
    }
}
