package com.melsavex.lienviet24h.ui.main.promotion;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter for the promotion screen; only the lifecycle callbacks are required.
 */
public interface PromotionPresenter extends LifecycleListener {

}
