package com.melsavex.lienviet24h.ui.main;

import app.broadcast.BadgeBroadcaster;

import com.melsavex.lienviet24h.model.response.NotificationResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * The unviewed notification count goes to both the in-app badge and the launcher badge.
 * The notifications themselves are kept for the notification screen the bell opens.
 */
class AccessTokenCallback extends ResultSubscriber<NotificationResponse> {

    final MainPresenter presenter;

    AccessTokenCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NotificationResponse response) {
        // response must be non-null. A null response throws here.
        presenter.updateBadgeCount(response.getNotifyUnview());
        if (response.getNotificationStickies() != null) {
            presenter.notifications = response.getNotificationStickies();
        }
        BadgeBroadcaster.applyCount(presenter.context, response.getNotifyUnview());
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
