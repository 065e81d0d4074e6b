/*
 * Declares no members; implementers inherit LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SavingsOpenView extends LifecycleListener {
}
