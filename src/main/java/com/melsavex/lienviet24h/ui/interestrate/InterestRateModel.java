/*
 * Lifecycle contract for the interest-rate view model; it adds nothing to LifecycleListener's
 * start and stop.
 */
package com.melsavex.lienviet24h.ui.interestrate;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface InterestRateModel extends LifecycleListener {

}
