/*
 * Operations AuthenViewModel and its callbacks use to drive AuthenActivity: return a result and
 * close, refocus the password field, or show an alert or a call dialog.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface AuthenView extends BaseView {

    void returnBalance(String balance);

    void returnData(String data);

    void finishWithSuccess();

    void focusInputAndShowKeyboard();

    void finishWithConfirmation();

    void showAlert(String message);

    void showCallDialog(String hotline);
}
