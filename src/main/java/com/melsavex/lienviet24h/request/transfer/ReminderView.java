package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * Screen actions for the reminder flow: messages, dialogs, amount, details and closing.
 */
public interface ReminderView extends BaseView {
    void openNextScreen(Bundle bundle);

    @Override
    void showMessage(String message);

    void showDialog(String title, String message);

    void closeReminder();

    void showTitleAndMessage(String title, String message);

    void showAmount(String amount);

    void openDetail(Bundle bundle);
}
