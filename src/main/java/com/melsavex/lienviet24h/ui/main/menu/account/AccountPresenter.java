/*
 * Lifecycle contract for the identification-method presenter; it declares nothing beyond
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.menu.account;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AccountPresenter extends LifecycleListener {
}
