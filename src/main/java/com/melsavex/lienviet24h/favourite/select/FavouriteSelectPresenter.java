/*
 * Presenter contract that adds nothing beyond the LifecycleListener it extends.
 */
package com.melsavex.lienviet24h.favourite.select;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface FavouriteSelectPresenter extends LifecycleListener {
}
