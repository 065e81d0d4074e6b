/*
 * Confirm-email presenter contract that adds nothing beyond the lifecycle callbacks.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmEmailPresenter extends LifecycleListener {
}
