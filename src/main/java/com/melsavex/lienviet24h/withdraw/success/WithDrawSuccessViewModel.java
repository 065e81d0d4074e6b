/*
 * Ties the withdrawal-success view model to the start and stop lifecycle calls.
 */
package com.melsavex.lienviet24h.withdraw.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface WithDrawSuccessViewModel extends LifecycleListener {

}
