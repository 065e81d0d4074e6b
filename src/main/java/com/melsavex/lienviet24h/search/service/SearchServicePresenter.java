package com.melsavex.lienviet24h.search.service;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter interface cho SearchServiceFragment.
 * Ke thua LifecycleListener de huy subscription.
 */
public interface SearchServicePresenter extends LifecycleListener {
}
