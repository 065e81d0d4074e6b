/*
 * What the success view model asks of its fragment: dialing, going home and hiding the keyboard.
 */
package com.melsavex.lienviet24h.ui.recharge.mobile.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SuccessRechargeView extends BaseView {

    void dialPhone(String phoneNumber);

    void backToHome();

    void hideKeyboard();
}
