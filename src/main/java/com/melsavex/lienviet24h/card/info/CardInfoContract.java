/*
 * Marker contract adding nothing to LifecycleListener; CardInfoPresenter implements it.
 */
package com.melsavex.lienviet24h.card.info;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardInfoContract extends LifecycleListener {

}
