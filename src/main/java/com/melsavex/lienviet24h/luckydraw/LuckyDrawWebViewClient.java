/*
 * WebViewClient for the lucky draw dialog. Its error and page-finished overrides have empty
 * bodies, so load errors and page completion trigger nothing here. It keeps a reference to the
 * dialog that created it.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LuckyDrawWebViewClient extends WebViewClient {

    final LuckyDrawDialog page;

    LuckyDrawWebViewClient(LuckyDrawDialog page) {
        this.page = page;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }
}
