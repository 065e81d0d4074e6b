package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * Screen actions for the reminder flow: messages, dialogs, dialler, details and closing.
 */
public interface ReminderView extends BaseView {
    void openNextScreen(Bundle bundle);

    @Override
    void showMessage(String message);

    void showRemindDialog(String mobile, String customerName);

    void closeReminder();

    void showRejectOrCancelDialog(String mobile, String customerName);

    void dialNumber(String phoneNumber);

    void openDetail(Bundle bundle);
}
