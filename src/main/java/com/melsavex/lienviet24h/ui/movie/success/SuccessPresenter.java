package com.melsavex.lienviet24h.ui.movie.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter contract for the purchase confirmation. It adds nothing beyond the lifecycle
 * callbacks.
 */
public interface SuccessPresenter extends LifecycleListener {
}
