/*
 * Presenter contract for the card filter screen, adding nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.cardfilter;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardFilterPresenter extends LifecycleListener {


}
