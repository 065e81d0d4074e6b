/*
 * Watches the NAPAS WebView. Each navigation shows loading. A finished page hides it, unless it is
 * the gateway's fixed callback page, which starts the payment result check instead. Load errors
 * hide loading.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NapasWebViewClient extends WebViewClient {

    final NapasFragment fragment;

    NapasWebViewClient(NapasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The gateway lands on its callback page once the card flow is finished
        if (!TextUtils.isEmpty(url) && url.equals("https://payment.ewallet.example/WalletConnect/callback")) {
            // Loading stays up here, and the result callbacks hide it when the check ends.
            // viewModel must already be set.
            fragment.viewModel.checkResult();
        } else {
            fragment.hideLoading();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        fragment.hideLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        fragment.showLoading();
        // Both overloads fall through to the default after showing loading, so the WebView still
        // loads the URL itself. The request overload serves API 24 and later.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        fragment.showLoading();
        return super.shouldOverrideUrlLoading(view, request);
    }

}
