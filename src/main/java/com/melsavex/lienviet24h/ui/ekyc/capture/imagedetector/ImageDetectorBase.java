package com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter contract for document capture; it adds nothing to LifecycleListener.
 */
public interface ImageDetectorBase extends LifecycleListener {
}
