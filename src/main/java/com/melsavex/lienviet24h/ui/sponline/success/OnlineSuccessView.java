/*
 * Lets the success presenter send the user back to the home screen.
 */
package com.melsavex.lienviet24h.ui.sponline.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface OnlineSuccessView extends BaseView {
    void backToHome();
}
