package com.melsavex.lienviet24h.h.otherbankcard;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for the other-bank-card top-up page.
 *
 * <p>Forwards every URL load to {@link OtherBankPresenterImpl#onUrlChanged} and drives the
 * loading indicator of the fragment.</p>
 */
class OtherBankWebClient extends WebViewClient {

	final OtherBankFragment fragment;

	OtherBankWebClient(OtherBankFragment fragment) {
		this.fragment = fragment;
	}

	/** Forwards the URL to the presenter.
	 *  Returns true for the success/error redirects so the WebView does not load them. */
	private boolean handleUrl(String url) {
		// Empty URLs are left to the WebView and never reach the presenter.
		if (TextUtils.isEmpty(url)) {
			return false;
		}

		fragment.viewModel.onUrlChanged(url);

		// True keeps the WebView from loading the result redirect, because the presenter takes
		// over with its own request.
		return url.startsWith("https://ewallet.example/app/index/banknetsuccess")
				|| url.startsWith("https://ewallet.example/app/index/bankneterror");
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// On result URLs the indicator stays visible, because the presenter's request then owns it
		// and its callback hides it.
		if (TextUtils.isEmpty(url)
				|| (!url.startsWith("https://ewallet.example/app/index/banknetsuccess")
				&& !url.startsWith("https://ewallet.example/app/index/bankneterror"))) {
			fragment.hideLoading();
		}
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		fragment.showLoading();
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		fragment.hideLoading();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return handleUrl(url);
	}

	@TargetApi(Build.VERSION_CODES.N)
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// This is the API 24+ overload, and both overloads share handleUrl so routing is the same
		// on every version.
		return handleUrl(request.getUrl().toString());
	}
}
