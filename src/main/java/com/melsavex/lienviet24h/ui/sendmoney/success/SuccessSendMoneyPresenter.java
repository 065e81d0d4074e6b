/*
 * Presenter type for the send-money success screen that adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.sendmoney.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SuccessSendMoneyPresenter extends LifecycleListener {
}
