package com.melsavex.lienviet24h.ui.requestconfirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter for the request-transfer confirm screen; it adds nothing to LifecycleListener.
 */
public interface ConfirmPresenter extends LifecycleListener {
}
