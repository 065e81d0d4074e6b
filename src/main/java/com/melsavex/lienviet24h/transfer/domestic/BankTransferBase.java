/*
 * Adds no members of its own and only extends LifecycleListener.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface BankTransferBase extends LifecycleListener {
}
