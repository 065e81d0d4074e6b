/*
 * Adds no members; any implementer gets only the LifecycleListener contract.
 */
package com.melsavex.lienviet24h.card.confirm2;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardConfirmBaseView extends LifecycleListener {
}
