/*
 * Adds nothing beyond LifecycleListener, whose start and stop the presenter overrides.
 */
package com.melsavex.lienviet24h.card.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardConfirmContract extends LifecycleListener {

}
