/*
 * Contract for the registration presenter that adds nothing beyond the lifecycle callbacks.
 */
package com.melsavex.lienviet24h.registration;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RegistrationContract extends LifecycleListener {
}
