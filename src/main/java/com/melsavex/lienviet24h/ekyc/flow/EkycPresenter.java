/*
 * A presenter contract for the eKYC face flow that adds nothing to the lifecycle start and stop
 * calls.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface EkycPresenter extends LifecycleListener {

}
