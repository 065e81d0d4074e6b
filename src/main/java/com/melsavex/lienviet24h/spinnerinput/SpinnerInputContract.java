/*
 * Marker interface; adds nothing to LifecycleListener's start and stop.
 */
package com.melsavex.lienviet24h.spinnerinput;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SpinnerInputContract extends LifecycleListener { }
