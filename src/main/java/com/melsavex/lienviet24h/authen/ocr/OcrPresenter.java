/*
 * Lifecycle contract for the OCR view model, adding no methods.
 */
package com.melsavex.lienviet24h.authen.ocr;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OcrPresenter extends LifecycleListener {

}
