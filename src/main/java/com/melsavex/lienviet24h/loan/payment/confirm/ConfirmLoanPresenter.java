/*
 * Marks the confirm presenter as a lifecycle listener and adds no methods of its own.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmLoanPresenter extends LifecycleListener {
}
