/*
 * Ties the WebView's page events to the detail fragment's loading indicator, hiding it when a page
 * finishes and when a load error is reported.
 */
package com.melsavex.lienviet24h.ui.lookup;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LookUpWebClient extends WebViewClient {
    final LookUpDetailFragment fragment;

    LookUpWebClient(LookUpDetailFragment fragment) {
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
}
