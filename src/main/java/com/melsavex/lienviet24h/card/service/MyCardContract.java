/*
 * Lifecycle contract for the card screen that adds no methods beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface MyCardContract extends LifecycleListener {}
