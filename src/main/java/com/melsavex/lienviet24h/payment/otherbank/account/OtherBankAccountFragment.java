/*
 * Shows another bank's account page in a data-bound WebView. initViews reads "type" and "item"
 * from the arguments and builds the presenter, whose constructor calls back into loadUrl, or
 * goBack when item is blank. initData attaches AccountWebViewClient and turns on JavaScript and
 * DOM storage, and blocks mixed content on API 21 and later. Back navigation walks the WebView
 * history first and leaves the fragment only when there is none.
 */
package com.melsavex.lienviet24h.payment.otherbank.account;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentProcessOtherBankAccBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class OtherBankAccountFragment extends BindingFragment<FragmentProcessOtherBankAccBinding, OtherBankAccountPresenterImpl> implements OtherBankAccountView {

    @Override
    public void close() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void loadUrl(String url) {
        // AccountWebViewClient clears this indicator once the page finishes or fails.
        showLoading();
        binding.webView.loadUrl(url);
    }

    @Override
    protected void initViews() {
        // Both stay null when the arguments or the key are absent, and a null or blank item makes
        // the presenter go back instead of loading.
        String type = null;
        String item = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            if (bundle.containsKey("item")) {
                item = bundle.getString("item");
            }
        }
        viewModel = new OtherBankAccountPresenterImpl(getContext(), this, type, item);
        binding.setViewModel(viewModel);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        binding.webView.setWebViewClient(new AccountWebViewClient(this));
        final WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_other_bank_acc;
    }

    @Override
    public void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }else {
            getParentNavigator().onBackFragment();
        }
    }
}
