/*
 * Presenter type for the settings list; it adds no methods to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SubSettingPresenter extends LifecycleListener {
}
