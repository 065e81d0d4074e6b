/*
 * Lifecycle contract for the contact picker presenter, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ContactPickerPresenter extends LifecycleListener {
}
