/*
 * Hides WebViewActivity's loading indicator when a page finishes or a resource error is reported,
 * so the indicator shown before loadUrl does not stay up.
 */
package com.melsavex.lienviet24h.ui.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoadingWebViewClient extends WebViewClient {

    final WebViewActivity activity;

    LoadingWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.hideLoading();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        activity.hideLoading();
    }
}
