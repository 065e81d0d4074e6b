/*
 * Contract type for the payment confirmation screen, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.payment.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmContract extends LifecycleListener {
}
