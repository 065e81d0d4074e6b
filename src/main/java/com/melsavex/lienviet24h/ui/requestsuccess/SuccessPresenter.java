/*
 * Presenter contract for the send-request success screen, with only LifecycleListener's members.
 */
package com.melsavex.lienviet24h.ui.requestsuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SuccessPresenter extends LifecycleListener {
}
