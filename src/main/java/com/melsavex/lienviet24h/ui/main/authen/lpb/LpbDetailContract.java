/*
 * Marks LpbDetailPresenter as a lifecycle listener; declares no extra methods.
 */
package com.melsavex.lienviet24h.ui.main.authen.lpb;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LpbDetailContract extends LifecycleListener {
}
