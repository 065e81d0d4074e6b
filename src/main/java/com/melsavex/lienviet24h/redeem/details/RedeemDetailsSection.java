package com.melsavex.lienviet24h.redeem.details;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface RedeemDetailsSection extends LifecycleListener {

}
