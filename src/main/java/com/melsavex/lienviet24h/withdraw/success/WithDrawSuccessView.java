/*
 * Callbacks the withdrawal-success view model uses to leave the screen or hide the keyboard.
 */
package com.melsavex.lienviet24h.withdraw.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface WithDrawSuccessView extends BaseView {
    void backToHome();

    void hideKeyboard();
}
