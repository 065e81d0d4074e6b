/*
 * Marks the presenter as a lifecycle listener, adding no methods.
 */
package com.melsavex.lienviet24h.statement;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface StatementPresenterContract extends LifecycleListener {
}
