/*
 * Handles the result of a notification request made for a slider banner. Success hides loading and
 * opens the first sticky notification along with the banner's image address. Failure hides loading
 * and hands the error code and message to the presenter.
 */
package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.NotificationResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class NotificationCallback extends ResultSubscriber<NotificationResponse> {

    final String url;
    final HomePresenter presenter;

    NotificationCallback(HomePresenter presenter, String url) {
        this.presenter = presenter;
        // Kept until the response arrives so it can go to the detail screen together with the
        // notification.
        this.url = url;
    }

    @Override
    public void onSuccess(NotificationResponse response) {
        this.presenter.view.hideLoading();
        if (response != null && response.getNotificationStickies() != null && response.getNotificationStickies().size() > 0) {
            this.presenter.view.showNotification(response.getNotificationStickies().get(0), this.url);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorMessage(exception.code(), exception.getMessage());
    }
}
