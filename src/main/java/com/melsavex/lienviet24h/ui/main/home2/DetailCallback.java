/*
 * Handles a notification-detail reply. Both outcomes hide the loading indicator first. Success
 * shows the first sticky notification together with the href given at construction; a null or
 * empty list shows nothing. Failure passes the error code and message to showErrorAlert.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.model.response.NotificationResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DetailCallback extends ResultSubscriber<NotificationResponse> {

    final HomePresenter presenter;
    final String code;

    DetailCallback(HomePresenter presenter, String href) {
        super();
        this.presenter = presenter;
        code = href;
    }

    @Override
    public void onSuccess(NotificationResponse data) {
        presenter.view.hideLoading();
        if (data != null && data.getNotificationStickies() != null && data.getNotificationStickies().size() > 0) {
            presenter.view.showProduct(data.getNotificationStickies().get(0), code);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showErrorAlert(exception.code(), exception.getMessage());
    }

}
