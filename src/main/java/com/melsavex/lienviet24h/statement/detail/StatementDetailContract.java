/*
 * Lifecycle contract for the statement detail view model, with no methods beyond
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.statement.detail;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface StatementDetailContract extends LifecycleListener {
}
