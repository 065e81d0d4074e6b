/*
 * Presenter type for the success screen; it adds no methods to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.signfacesuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SignFaceSuccessPresenter extends LifecycleListener {
}
