/*
 * Hosts the online merchant payment screen. It builds SpOnlinePresenter from its arguments, which
 * at once requests the merchant site, and shows that site in a WebView. MerchantWebViewClient
 * reads and writes the pageFinished and userNavigated fields while pages load. Back first walks
 * the WebView history before leaving the screen, and verified orders open the confirm screen in
 * the native container.
 */
package com.melsavex.lienviet24h.sponline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.WebToolbarBinding;
import com.melsavex.lienviet24h.model.MerchantSiteLink;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;

public class SpOnlineFragment extends BindingFragment<WebToolbarBinding, SpOnlinePresenter> implements SpOnlineView {
    boolean pageFinished = true;
    boolean userNavigated = false;
    private String title = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sp_online;
    }

    @Override
    protected void initViews() {
        // Missing arguments leave item and title null; the presenter is still created and still
        // sends its request.
        Bundle bundle = getArguments();
        String item = null;

        if (bundle != null) {
            if (bundle.containsKey("item")) {
                item = bundle.getString("item");
            }

            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
        }

        viewModel = new SpOnlinePresenter(getContext(), this, item, title);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void close() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showWarning(String message) {
        showConfirmDialog(getString(R.string.warning), message, getString(R.string.common_accept),
                getString(R.string.common_cancel), false, new WarningDialogListener(this));
    }

    @Override
    public void showMessage(String message) {
        // Runs through the parent navigator's UI thread, so presenter callbacks can call it from
        // any thread.
        getParentNavigator().runOnUiThread(()-> super.showMessage(message));
    }

    @Override
    public void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getParentNavigator().onBackFragment();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void loadMerchantSite(MerchantSiteLink merchantSite) {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // A plain client is set, the load is started, and then MerchantWebViewClient is swapped
        // in. This runs on the UI thread, so the load's callbacks reach the merchant client.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(merchantSite.getMerchantSiteUrl());
        binding.webView.setWebViewClient(new MerchantWebViewClient(this, merchantSite));
    }

    @Override
    public void navigateToFragment(BaseFragment fragment, Bundle data) {
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, data,
                (resultCode, resultData) -> {
                    // A RESULT_OK from the opened screen adds one more back step from here.
                    if (resultCode == Activity.RESULT_OK) {
                        getParentNavigator().onBackFragment();
                    }
                }));
    }
}
