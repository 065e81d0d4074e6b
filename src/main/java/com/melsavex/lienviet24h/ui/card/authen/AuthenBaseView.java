/*
 * Marker interface that extends LifecycleListener and adds no members of its own.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AuthenBaseView extends LifecycleListener {
}
