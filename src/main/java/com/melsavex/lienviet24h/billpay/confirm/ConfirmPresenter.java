/*
 * A presenter type that adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmPresenter extends LifecycleListener {
}
