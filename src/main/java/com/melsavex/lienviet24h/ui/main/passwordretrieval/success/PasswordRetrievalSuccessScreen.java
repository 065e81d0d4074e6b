/*
 * Callback through which the success view model asks its screen to return home.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface PasswordRetrievalSuccessScreen extends BaseView {
    void goHome();
}
