/*
 * Marks the presenter's lifecycle callbacks, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface EmailListLifecycle extends LifecycleListener {

}
