/*
 * Empty presenter contract; the open-loan presenter gets its start and stop hooks from the
 * inherited lifecycle listener.
 */
package com.melsavex.lienviet24h.openloan;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OpenLoanContract extends LifecycleListener {

}
