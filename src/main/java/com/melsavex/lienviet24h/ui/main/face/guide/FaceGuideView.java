/*
 * Actions the guide's view model forwards: back, continue and open video.
 */
package com.melsavex.lienviet24h.ui.main.face.guide;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface FaceGuideView extends BaseView {
    void onBack();
    void onContinue();
    void openVideo();
}
