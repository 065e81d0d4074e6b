/*
 * Marker interface for the favorites presenter that adds only the lifecycle callbacks.
 */
package com.melsavex.lienviet24h.favorite;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FavoritePresenter extends LifecycleListener {}
