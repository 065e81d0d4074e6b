package com.melsavex.lienviet24h.ui.login.forgotpass.success;

import com.melsavex.lienviet24h.base.mvvm.BaseView;

/**
 * Callback from the success view model to its fragment.
 */
public interface SetNewPassSuccessView extends BaseView {
    void goBackToLogin();
}
