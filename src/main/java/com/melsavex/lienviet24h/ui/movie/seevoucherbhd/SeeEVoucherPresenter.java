/*
 * Adds nothing beyond the start and stop lifecycle callbacks.
 */
package com.melsavex.lienviet24h.ui.movie.seevoucherbhd;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SeeEVoucherPresenter extends LifecycleListener {
}
