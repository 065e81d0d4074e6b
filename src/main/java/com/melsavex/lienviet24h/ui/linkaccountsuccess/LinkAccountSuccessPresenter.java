/*
 * Presenter contract for the link-success screen, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.linkaccountsuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LinkAccountSuccessPresenter extends LifecycleListener {
}
