/*
 * Presenter type for the face guide screen; it adds no methods to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.main.ocrguidesign;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OcrGuideSignFacePresenter extends LifecycleListener {
}
