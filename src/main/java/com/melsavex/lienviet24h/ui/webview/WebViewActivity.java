/*
 * Full-screen browser for a URL and title taken from the launching intent. initViews shows
 * loading, turns on JavaScript and pinch zoom without on-screen controls, and loads the page.
 * LoadingWebViewClient hides the loading indicator again when the page finishes or fails.
 */
package com.melsavex.lienviet24h.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.binding.GeneralWebViewBinding;

public class WebViewActivity extends BindingActivity<GeneralWebViewBinding, WebViewPresenterImpl> implements WebViewView {
    private String url;
    private String title;

    @Override
    public void close() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initData() {
        // The presenter builds its ObservableField from title at this point; later changes to the
        // title field do not reach it.
        viewModel = new WebViewPresenterImpl(this, this, title);
        binding.setViewModel(viewModel);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        showLoading();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.setWebViewClient(new LoadingWebViewClient(this));
        binding.webView.loadUrl(url);
    }
}
