/*
 * Operations the success view model needs: going home, dialling, reading the save checkbox and
 * hiding the keyboard.
 */
package com.melsavex.lienviet24h.transfer.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface TransferSuccessView extends BaseView {

    void goBackHome();

    void callPhone(String number);

    boolean isSaveChecked();

    void hideKeyboard();

}
