/*
 * View contract that lets the view model close the notification detail screen.
 */
package com.melsavex.lienviet24h.notificationdetail;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface NotificationDetailView extends BaseView {

    void closeScreen();
}
