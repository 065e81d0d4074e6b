/*
 * Lifecycle hooks for the password retrieval success view model; it has no methods of its own.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PasswordRetrievalSuccessView extends LifecycleListener {
}
