/*
 * Adds nothing to LifecycleListener; TransSuccessViewModelImpl provides its start and stop.
 */
package com.melsavex.lienviet24h.ui.transfer.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransSuccessViewModel extends LifecycleListener {

}
