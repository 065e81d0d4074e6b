/*
 * Presenter contract for the OCR guide screen, adding nothing beyond the lifecycle listener.
 */
package com.melsavex.lienviet24h.ekyc.guide;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OcrGuideContract extends LifecycleListener {

}
