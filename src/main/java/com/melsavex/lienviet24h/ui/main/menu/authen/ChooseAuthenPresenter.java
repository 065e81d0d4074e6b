/*
 * Lifecycle contract for the choose-identification presenter; it adds no methods of its own.
 */
package com.melsavex.lienviet24h.ui.main.menu.authen;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ChooseAuthenPresenter extends LifecycleListener {
}
