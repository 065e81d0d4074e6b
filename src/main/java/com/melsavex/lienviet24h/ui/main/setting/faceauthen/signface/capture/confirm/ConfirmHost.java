/*
 * Lifecycle contract for the confirm presenter; adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ConfirmHost extends LifecycleListener {

}
