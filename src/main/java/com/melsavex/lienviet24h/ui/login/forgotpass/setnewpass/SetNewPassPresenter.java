/*
 * Presenter contract that adds nothing beyond the inherited lifecycle callbacks.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SetNewPassPresenter extends LifecycleListener {

}
