/*
 * Actions the splash presenter and its callbacks ask of the screen: leave for the main flow or
 * show an error.
 */
package com.melsavex.lienviet24h.ui.splash;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SplashView extends BaseView {
    void openMainScreen();

    void showErrorMessage(String message);
}
