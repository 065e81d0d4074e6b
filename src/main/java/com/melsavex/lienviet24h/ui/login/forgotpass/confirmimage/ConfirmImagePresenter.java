/*
 * Lifecycle contract for the confirm-image presenter, with no added methods.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmImagePresenter extends LifecycleListener {
}
