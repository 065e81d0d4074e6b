/*
 * Drives the success WebView. It hides loading when a page finishes or fails, and it intercepts
 * every link.
 */
package com.melsavex.lienviet24h.ui.sponline.success;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OnlineSuccessWebClient extends WebViewClient {
    final OnlineSuccessFragment fragment;

    OnlineSuccessWebClient(OnlineSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.hideLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true always stops the WebView's own load, so other URLs are loaded here
        // explicitly; an empty URL is dropped.
        if(!TextUtils.isEmpty(url)) {
            // Navigating back to the shop page closes this screen with a result
            if(url.equals("https://fenrerex.vn/mua-sam-online")) {
                // The match is exact, so the shop URL with extra query text is loaded instead of
                // closing the screen.
                fragment.setResultCode(Activity.RESULT_OK);
                fragment.finishWithResult();
            } else {
                view.loadUrl(url);
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        fragment.hideLoading();
    }
}
