/*
 * Watches finished pages in the shop WebView and opens the payment confirmation when one of them
 * is a payment request.
 */
package com.melsavex.lienviet24h.ui.sponline.vnshop;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsavex.lienviet24h.payment.confirm.ConfirmFragment;

class VnShopWebClient extends WebViewClient {
    final VnShopFragment fragment;

    VnShopWebClient(VnShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A payment request page opens the confirmation screen for that order
        if(url.contains("/vnpayshop/payrequest?orderid")) {
            Uri uri = Uri.parse(url);
            // For example, orderid=123 gives "123", and a URL without that parameter gives null.
            String orderId = uri.getQueryParameter("orderid");
            // The confirmation is built with the shop item's code, so shopItem must be set.
            ConfirmFragment next = ConfirmFragment.newInstance(fragment.shopItem.getCode(), orderId);
            fragment.navigateTo(next, null);
        }
    }
}
