/*
 * Presenter contract for loan confirmation; it only inherits the start and stop lifecycle hooks.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OpenLoanConfirmPresenter extends LifecycleListener {
}
