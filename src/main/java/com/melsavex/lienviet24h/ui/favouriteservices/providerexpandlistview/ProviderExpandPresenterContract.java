/*
 * Presenter contract for the provider screen; adds nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ProviderExpandPresenterContract extends LifecycleListener {
}
