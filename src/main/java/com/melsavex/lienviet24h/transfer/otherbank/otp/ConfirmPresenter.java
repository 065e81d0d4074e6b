/*
 * Marks the confirm presenter as a lifecycle listener without adding methods of its own.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmPresenter extends LifecycleListener {
}
