package com.melsavex.lienviet24h.ui.main.introduce;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter for the introduce screen; it adds nothing beyond the lifecycle callbacks.
 */
public interface IntroducePresenter extends LifecycleListener {

}
