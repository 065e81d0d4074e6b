/*
 * Marker presenter type for the web view screens, adding nothing to LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.webview;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface WebViewPresenter extends LifecycleListener {
}
