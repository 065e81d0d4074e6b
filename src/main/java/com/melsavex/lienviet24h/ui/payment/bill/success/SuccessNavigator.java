/*
 * Navigation the success view model needs from its screen, which is only returning to home.
 */
package com.melsavex.lienviet24h.ui.payment.bill.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SuccessNavigator extends BaseView {

    void backToHome();

}
