/*
 * Hosts the shop in a WebView. initViews parses the menu item from the "item" argument and builds
 * a presenter that fetches the page URL, and that URL comes back through loadPage. initData
 * enables DOM storage and JavaScript and installs VnShopWebClient, which reads shopItem to open
 * the payment confirmation. Back steps through the WebView history before leaving the fragment,
 * while close leaves at once.
 */
package com.melsavex.lienviet24h.ui.sponline.vnshop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.VnShopWebViewBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class VnShopFragment
        extends BindingFragment<VnShopWebViewBinding, VnShopPresenter>
        implements VnShopView {
    /**
     * Stays null when the argument is missing; VnShopWebClient reads its code.
     */
    ServiceMenuItem shopItem = null;

    @Override
    public void closeFragment() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void loadPage(String url) {
        binding.webView.loadUrl(url);
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {
            String json = args.getString("item");
            this.shopItem = JsonUtils.fromJson(json, ServiceMenuItem.class);
        }

        // Without an item no presenter is made, so no URL is requested, and navigateBack runs.
        if (shopItem != null) {
            viewModel = new VnShopPresenter(getParentNavigator(), this, shopItem);
            binding.setModel(viewModel);
        } else {
            navigateBack();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new VnShopWebClient(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vn_shop;
    }

    @Override
    public void navigateBack() {
        // canGoBack makes back walk the page history first, so after two further pages it takes
        // two presses before the fragment is popped.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getParentNavigator().onBackFragment();
        }
    }

    public void navigateTo(BaseFragment fragment, Bundle extra) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, null);
    }
}
