/*
 * Callbacks the face authentication presenter and its subscriber use to drive the screen: open the
 * face guide or the OCR capture, show an error dialog, or close.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.EkycResponse;

public interface FaceAuthenView extends BaseView {
    void showInstructions(EkycResponse ekycData);

    void showFrontCapture(EkycResponse ekycData);

    void showDialog(String resMessage, boolean isResendValidate);

    void closeScreen();
}
