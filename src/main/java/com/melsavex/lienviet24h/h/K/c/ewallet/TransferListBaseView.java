/*
 * Adds nothing to LifecycleListener; the e-wallet view model implements it.
 */
package com.melsavex.lienviet24h.h.K.c.ewallet;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferListBaseView extends LifecycleListener {

}
