/*
 * Callbacks the success view model uses to make the activity leave the screen or request storage
 * permission.
 */
package com.melsavex.lienviet24h.ui.bccardqr.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SuccessBCCardView extends BaseView {

    void goBackToMain();

    void openPermissionScreen();
}
