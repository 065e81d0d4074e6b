/*
 * Presenter contract for the open credit screen, declaring nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OpenCreditPresenter extends LifecycleListener {
}
