/*
 * Forwards each photo taken by LPBCameraView's CameraView to that view's callback as raw picture
 * bytes. Nothing is delivered while no callback is set.
 */
package com.melsavex.lienviet24h.widget;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

class CameraCaptureListener extends CameraListener {
    final LPBCameraView owner;

    CameraCaptureListener(LPBCameraView callback) {
        owner = callback;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        super.onPictureTaken(result);
        if (owner.callback != null) {
            owner.callback.onImageCaptured(result.getData());
        }
    }
}
