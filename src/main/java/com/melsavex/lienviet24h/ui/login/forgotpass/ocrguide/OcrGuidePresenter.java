/*
 * Lifecycle contract for the OCR guide presenter; adds no methods.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.ocrguide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OcrGuidePresenter extends LifecycleListener {

}
