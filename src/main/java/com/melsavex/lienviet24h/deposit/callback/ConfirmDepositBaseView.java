/*
 * Marker view type that adds nothing beyond LifecycleListener itself.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmDepositBaseView extends LifecycleListener {
}
