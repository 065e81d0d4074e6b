/*
 * Clears the fragment's loading indicator when the WebView finishes a page or reports a load
 * error, so the indicator shown by loadUrl does not stay up.
 */
package com.melsavex.lienviet24h.payment.otherbank.account;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AccountWebViewClient extends WebViewClient {

    final OtherBankAccountFragment fragment;

    AccountWebViewClient(OtherBankAccountFragment fragment) {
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
