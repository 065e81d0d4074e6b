/*
 * Lifecycle contract for the guide screen's presenter.
 */
package com.melsavex.lienviet24h.menu.guide.presenter;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface GuidePresenter extends LifecycleListener {

}
