/*
 * Declares no members beyond LifecycleListener; it only gives this screen a lifecycle-listener
 * type.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferInternationalModel extends LifecycleListener {
}
