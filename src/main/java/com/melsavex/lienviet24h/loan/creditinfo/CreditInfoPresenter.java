/*
 * Presenter contract for the credit info screen, declaring nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.loan.creditinfo;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CreditInfoPresenter extends LifecycleListener {
}
