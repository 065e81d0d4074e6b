/*
 * Callbacks the face guide presenter invokes for close and skip.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.faceguide;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface FaceGuideView extends BaseView {
    void onGuideClose();

    void onGuideSkip();
}
