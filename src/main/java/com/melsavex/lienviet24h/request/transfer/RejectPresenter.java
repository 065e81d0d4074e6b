/*
 * Presenter contract for the reject result screen, with only LifecycleListener's members.
 */
package com.melsavex.lienviet24h.request.transfer;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface RejectPresenter extends LifecycleListener {
}
