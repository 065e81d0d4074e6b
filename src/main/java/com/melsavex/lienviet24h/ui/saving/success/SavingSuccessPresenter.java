/*
 * Presenter type for the savings success screen that adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.saving.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SavingSuccessPresenter extends LifecycleListener {
}
