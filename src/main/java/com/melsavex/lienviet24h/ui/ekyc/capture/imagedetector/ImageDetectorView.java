/*
 * Callbacks the image detector presenter invokes for back and guide actions.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ImageDetectorView extends BaseView {
    void openFaceGuide();

    void handleBack();
}
