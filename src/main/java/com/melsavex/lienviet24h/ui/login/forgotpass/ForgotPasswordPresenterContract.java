/*
 * Names the presenter's lifecycle contract and adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ForgotPasswordPresenterContract extends LifecycleListener {
}
