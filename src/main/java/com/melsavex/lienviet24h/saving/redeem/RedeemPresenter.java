/*
 * Marker contract for the redeem-result presenter, adding nothing beyond lifecycle callbacks.
 */
package com.melsavex.lienviet24h.saving.redeem;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RedeemPresenter extends LifecycleListener {

}
