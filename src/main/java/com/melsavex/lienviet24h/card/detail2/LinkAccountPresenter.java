/*
 * Presenter interface that adds nothing beyond the lifecycle listener contract.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LinkAccountPresenter extends LifecycleListener {

}
