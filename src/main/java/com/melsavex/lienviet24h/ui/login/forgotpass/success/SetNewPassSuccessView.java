/*
 * Callback the success view model uses to ask its screen to leave the reset flow and return to
 * login.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SetNewPassSuccessView extends BaseView {
    void goBackToLogin();
}
