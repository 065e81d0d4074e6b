/*
 * Marker interface that adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface HistoryScreen extends LifecycleListener {
}
