/*
 * Screen actions the success view model triggers: leaving the flow and hiding the keyboard.
 */
package com.melsavex.lienviet24h.ui.transfer.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface TransSuccessView extends BaseView {
    void goBack();

    void hideKeyboard();
}
