/*
 * View calls for checkbox state, dialing, alerts, keyboard hiding and home navigation.
 */
package com.melsavex.lienviet24h.deposit.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface DepositSuccessView extends BaseView {
    boolean isSaveContactChecked();

    void callPhone(String phoneNumber);

    @Override
    void showMessage(String msg);

    void backToHome();

    void hideKeyboard();
}
