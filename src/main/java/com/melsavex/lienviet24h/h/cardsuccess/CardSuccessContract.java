/*
 * Marks the card success view model as a LifecycleListener, adding no members of its own.
 */
package com.melsavex.lienviet24h.h.cardsuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardSuccessContract extends LifecycleListener {

}
