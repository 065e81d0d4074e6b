/*
 * Navigation calls the OCR guide presenter makes on its fragment.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.ocrguide;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface OcrGuideView extends BaseView {

    void openCaptureScreen();
    void navigateBack();
    void onContinue();
}
