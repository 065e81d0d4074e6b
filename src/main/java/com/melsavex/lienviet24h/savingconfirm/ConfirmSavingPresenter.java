/*
 * Marks the confirm-saving presenter as a lifecycle listener, adding no methods of its own.
 */
package com.melsavex.lienviet24h.savingconfirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmSavingPresenter extends LifecycleListener {
}
