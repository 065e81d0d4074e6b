/*
 * Watches merchant page loads in the fragment's WebView and hands any URL containing
 * "?merchant_site" to the presenter for payment verification. It shares the fragment's
 * pageFinished and userNavigated flags. A link followed before the current page finished marks a
 * navigation, and the next onPageFinished then only resets that flag and hides the loader instead
 * of checking the URL.
 */
package com.melsavex.lienviet24h.sponline;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsavex.lienviet24h.model.MerchantSiteLink;

class MerchantWebViewClient extends WebViewClient {
    final SpOnlineFragment fragment;
    final MerchantSiteLink merchantSite;

    MerchantWebViewClient(SpOnlineFragment fragment, MerchantSiteLink merchantSite) {
        this.fragment = fragment;
        this.merchantSite = merchantSite;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!fragment.userNavigated) {
            fragment.pageFinished = true;
        }

        if (fragment.pageFinished && !fragment.userNavigated) {
            String listUrl = fragment.binding.webView.getUrl();

            // A URL with the merchant_site parameter carries the payment data to verify
            if (listUrl != null) {
                // Matches only when merchant_site is the first query parameter, right after the
                // question mark.
                if (listUrl.contains("?merchant_site")) {
                    fragment.viewModel.onUrlReceived(listUrl, merchantSite.getMerchantSiteId());
                }
            }
        } else {
            fragment.userNavigated = false;
            fragment.hideLoading();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        fragment.hideLoading();
        fragment.pageFinished = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!fragment.pageFinished) {
            fragment.userNavigated = true;
        }

        fragment.pageFinished = false;

        if (!url.contains("?merchant_site")) {
            view.loadUrl(url);
        } else {
            fragment.viewModel.onUrlReceived(url, merchantSite.getMerchantSiteId());
        }

        // Returning true stops the WebView's own load. Ordinary URLs are loaded above by hand, and
        // merchant_site URLs are never loaded.
        return true;
    }
}
