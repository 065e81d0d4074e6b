/*
 * Marker type for the other-bank presenter; adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.h.otherbankcard;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface BankCardPresenter extends LifecycleListener {
}
