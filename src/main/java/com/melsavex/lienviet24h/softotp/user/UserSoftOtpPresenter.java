/*
 * Presenter contract for the soft OTP user screen; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.softotp.user;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface UserSoftOtpPresenter extends LifecycleListener {
}
