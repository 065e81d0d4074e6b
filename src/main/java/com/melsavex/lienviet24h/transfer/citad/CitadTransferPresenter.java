/*
 * Presenter type that adds nothing beyond the LifecycleListener callbacks.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CitadTransferPresenter extends LifecycleListener {
}
