package com.melsavex.lienviet24h.requesttrans;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter contract for the request transaction screen.
 */
public interface RequestTransPresenter extends LifecycleListener {
}
