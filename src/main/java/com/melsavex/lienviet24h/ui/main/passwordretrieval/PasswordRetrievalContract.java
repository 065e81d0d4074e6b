/*
 * Adds nothing to LifecycleListener; the presenter implements it to receive start and stop calls.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PasswordRetrievalContract extends LifecycleListener {
}
