/*
 * Marker interface that gives TransactionPresenter the start and stop lifecycle hooks.
 */
package com.melsavex.lienviet24h.transaction;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransactionView extends LifecycleListener {
}
