package com.melsavex.lienviet24h.ui.webview;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.GeneralWebViewBinding;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class WebViewFragment extends BindingFragment<GeneralWebViewBinding, WebViewPresenterImpl> implements WebViewView {
    private String url;
    private String title;

    final boolean handleRedirect(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("lv24h://redirect")) {
            try {
                Uri uri = Uri.parse(url);
                String code = uri.getQueryParameter("code");
                String uiType = uri.getQueryParameter("uiType");
                NavigationHelper.openServiceByCode(code, uiType);
                return true;
            } catch (Exception ex) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.title = title;
        fragment.url = url;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initViews() {
        viewModel = new WebViewPresenterImpl(getContext(), this, title);
        binding.setViewModel(viewModel);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        showLoading();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.setWebViewClient(new RedirectWebViewClient(this));
        binding.webView.loadUrl(url);
    }

    @Override
    public void close() {
        // Back steps through page history first: after following two links, it takes three backs
        // to leave.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getParentNavigator().onBackFragment();
        }
    }
}
