/*
 * Marker interface; adds nothing to LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.amountinput;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AmountViewModelContract extends LifecycleListener { }
