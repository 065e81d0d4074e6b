/*
 * Actions the capture presenter calls on its fragment: go to the result screen, or go back.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface FaceCaptureView extends BaseView {

    void showResult();

    void handleBack();

}
