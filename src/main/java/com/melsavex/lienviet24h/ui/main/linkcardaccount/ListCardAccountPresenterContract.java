/*
 * Presenter contract that adds nothing to LifecycleListener, whose start and stop the presenter
 * implements.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

interface ListCardAccountPresenterContract extends LifecycleListener {
}
