/*
 * Gives the presenter the start and stop lifecycle callbacks of LifecycleListener and declares
 * nothing of its own.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmScreen extends LifecycleListener {

}
