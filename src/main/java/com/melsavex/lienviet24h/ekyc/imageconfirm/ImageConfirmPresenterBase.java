/*
 * Contract for the image-confirmation presenter; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ekyc.imageconfirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ImageConfirmPresenterBase extends LifecycleListener {
}
