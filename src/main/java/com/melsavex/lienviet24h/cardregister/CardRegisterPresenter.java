/*
 * Presenter contract for the card register screen; it adds no members beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.cardregister;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardRegisterPresenter extends LifecycleListener {
}
