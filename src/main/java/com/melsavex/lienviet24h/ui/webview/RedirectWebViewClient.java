/*
 * Drives WebViewFragment's loading indicator and passes each navigation URL to its handleRedirect,
 * which decides whether the WebView loads it: true stops the load, false lets it go ahead.
 */
package com.melsavex.lienviet24h.ui.webview;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RedirectWebViewClient extends WebViewClient {
    final WebViewFragment fragment;

    RedirectWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.hideLoading();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        fragment.hideLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return fragment.handleRedirect(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This overload pulls the URL from the request the same way as the string overload; with
        // no request or no URL it falls back to WebViewClient's default.
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                return fragment.handleRedirect(uri.toString());
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
