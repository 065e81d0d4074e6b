/*
 * Marker contract for the picker presenter; it adds nothing beyond LifecycleListener.
 */
package com.melsavex.lienviet24h.transfer.contact;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ContactPickerPresenter extends LifecycleListener {
}
