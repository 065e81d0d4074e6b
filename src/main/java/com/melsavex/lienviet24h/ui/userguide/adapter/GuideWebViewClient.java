/*
 * Handles link navigation inside a guide page by loading the requested URL into the same WebView.
 */
package com.melsavex.lienviet24h.ui.userguide.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GuideWebViewClient extends WebViewClient {

    final UserGuideAdapter adapter;

    GuideWebViewClient(UserGuideAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
