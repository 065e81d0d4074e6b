package com.melsavex.lienviet24h.ui.main.setting.faceauthen;

import com.melsavex.lienviet24h.base.mvvm.BaseView;
import com.melsavex.lienviet24h.data.model.EkycData;

public interface FaceAuthenView extends BaseView {
    /**
     * Outcomes after starting eKYC: instructions, front capture, an error dialog, or closing.
     */
    void showInstructions(EkycData ekycData);

    void showFrontCapture(EkycData ekycData);

    void showDialog(String resMessage, boolean isResendValidate);

    void closeScreen();
}
