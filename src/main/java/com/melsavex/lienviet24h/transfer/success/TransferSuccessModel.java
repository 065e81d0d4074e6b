/*
 * Gives the success view model its lifecycle contract and declares nothing beyond
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.transfer.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferSuccessModel extends LifecycleListener {

}
