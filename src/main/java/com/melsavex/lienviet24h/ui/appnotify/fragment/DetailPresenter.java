/*
 * Presenter contract for the detail screen; it adds nothing to the start and stop lifecycle calls
 * it inherits.
 */
package com.melsavex.lienviet24h.ui.appnotify.fragment;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface DetailPresenter extends LifecycleListener {

}
