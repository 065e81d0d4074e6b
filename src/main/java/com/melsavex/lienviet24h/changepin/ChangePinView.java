/*
 * View operations the change-PIN presenter drives: input focus, three alert kinds and leaving the
 * screen.
 */
package com.melsavex.lienviet24h.changepin;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ChangePinView extends BaseView {
    void clearPinInput();

    void showDuplicateAlert(String message);

    void showResultAlert(String message);

    void showMismatchAlert(String message);

    void goBack();
}
