/*
 * Lifecycle contract for the success view model, adding no methods.
 */
package com.melsavex.lienviet24h.authen.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AuthenSuccessPresenter extends LifecycleListener {
}
