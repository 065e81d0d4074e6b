/*
 * Presenter contract: lifecycle callbacks plus an onCreate hook.
 */
package com.melsavex.lienviet24h.redeem.otp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RedeemPresenter extends LifecycleListener {

    void onCreate();
}
