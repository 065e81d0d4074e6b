package com.melsavex.lienviet24h.screen.core;

/**
 * What every screen offers its presenter: a loading indicator and a message to the user.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
