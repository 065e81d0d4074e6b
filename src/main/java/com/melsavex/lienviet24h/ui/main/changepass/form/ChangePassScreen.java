/*
 * Screen lifecycle contract the presenter implements; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.changepass.form;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ChangePassScreen extends LifecycleListener {
}
