/*
 * Screen calls made by the confirm-image presenter and its response callback: back, next prompt,
 * errors, back-side capture.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.response.ActionErrorResponse;

public interface ConfirmImageView extends BaseView{

    void navigateBack();

    void showNextPrompt(ActionErrorResponse nextAction);

    void showErrorDialog(String msg, boolean error);

    void showErrorWithAction(String msg, String errorCode);

    void returnToPrevious();
}
