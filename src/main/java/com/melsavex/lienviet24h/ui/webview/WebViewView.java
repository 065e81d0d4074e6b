/*
 * Lets the web view presenter close the screen from its onBack.
 */
package com.melsavex.lienviet24h.ui.webview;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface WebViewView extends BaseView {
    void close();
}
