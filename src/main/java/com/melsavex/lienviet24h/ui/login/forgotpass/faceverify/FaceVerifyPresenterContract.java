package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface FaceVerifyPresenterContract extends LifecycleListener {

}
