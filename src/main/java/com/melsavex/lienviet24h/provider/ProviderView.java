/*
 * Marker interface that gives ProviderPresenter the start and stop lifecycle hooks of
 * LifecycleListener.
 */
package com.melsavex.lienviet24h.provider;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ProviderView extends LifecycleListener {
}
