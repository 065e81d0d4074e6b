/*
 * The one operation the send-money success presenter calls on its screen.
 */
package com.melsavex.lienviet24h.ui.sendmoney.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SuccessSendMoneyView extends BaseView {

    void backToHome();

}
