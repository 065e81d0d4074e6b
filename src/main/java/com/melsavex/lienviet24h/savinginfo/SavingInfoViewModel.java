/*
 * View model contract made up only of the lifecycle callbacks.
 */
package com.melsavex.lienviet24h.savinginfo;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SavingInfoViewModel extends LifecycleListener {
}
