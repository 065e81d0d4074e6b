/*
 * Shows a titled web page in a WebView and walks its history on back. The title and address come
 * from newInstance or, when the address is missing, from the menu item JSON in the arguments. The
 * page loads with loading shown, and LookUpWebClient hides it when the page finishes or fails.
 */
package com.melsavex.lienviet24h.ui.lookup;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LookUpDetailWebViewBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class LookUpDetailFragment extends BindingFragment<LookUpDetailWebViewBinding, LookUpViewModel> implements LookUpView {
    private String title;
    private String url;


    public static LookUpDetailFragment newInstance(String title, String url) {
        LookUpDetailFragment fragment = new LookUpDetailFragment();
        // Set as fields rather than arguments, so when a url is given here initData skips reading
        // the arguments.
        fragment.title = title;
        fragment.url = url;
        return fragment;
    }

    @Override
    protected void initViews() {
        viewModel = new LookUpViewModel(getContext(), this, title);
        binding.setViewModel(viewModel);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        // Opened from the service menu, the menu item comes as JSON under "item": its name is the
        // title and its note the page address.
        if (url == null) {
            ServiceMenuItem item = JsonUtils.fromJson(getArguments().getString("item"), ServiceMenuItem.class);
            title = item.getName();
            url = item.getNote();
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        // Shown before the load starts; the web client hides it on finish or error.
        showLoading();
        binding.webView.setWebViewClient(new LookUpWebClient(this));
        binding.webView.loadUrl(url);
    }

    @Override
    public void goBack() {
        // Back steps through the pages visited inside the WebView first, and leaves the fragment
        // only when there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_up_detail;
    }

}
