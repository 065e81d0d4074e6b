/*
 * Presenter contract for the PDF screen; it adds nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.pdf;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface PdfPresenter extends LifecycleListener {
}
