package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.EkycResponse;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface FaceVerifyView extends BaseView {
    void showCancelConfirm();

    void openFaceGuide();

    void openSetNewPass(EkycResponse response);

    /**
     * exit true leaves all fragments on confirm; false offers a retry.
     */
    void showVerifyError(String message, boolean exit);

    void showEkycError(String message);
}
