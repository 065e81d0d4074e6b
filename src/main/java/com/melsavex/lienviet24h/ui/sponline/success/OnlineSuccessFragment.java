/*
 * Shows a web page after online shopping, taking its URL and title from the arguments. With a URL
 * it shows loading, loads the page with JavaScript on, and hands the WebView to
 * OnlineSuccessWebClient, which hides loading and watches navigation; without one it returns home
 * at once. The hardware back key and the presenter's back action both clear the fragment stack
 * through MainActivity.
 */
package com.melsavex.lienviet24h.ui.sponline.success;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ShoppingSuccessWebViewBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

public class OnlineSuccessFragment
        extends BindingFragment<ShoppingSuccessWebViewBinding, OnlineSuccessPresenter>
        implements OnlineSuccessView {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        Bundle args = getArguments();
        // A null bundle and a missing key both leave url and title null.
        String url = (args != null && args.containsKey("item")) ? args.getString("item") : null;
        String title = (args != null && args.containsKey("title")) ? args.getString("title") : null;

        // The presenter is created only on this path, so the home path does not set viewModel
        // here.
        if(url != null && !TextUtils.isEmpty(url)){
            showLoading();
            WebView webView = binding.webView;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
            webView.setWebViewClient(new OnlineSuccessWebClient(this));
            viewModel = new OnlineSuccessPresenter(getParentNavigator(), this, title);
            binding.setViewModel(viewModel);
        } else {
            backToHome();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sp_online_success;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no view there is nothing to receive key events, so the listener is skipped.
        if (this.getView()==null)
            return;

        this.getView ().setFocusableInTouchMode (true);
        this.getView().requestFocus ();
        this.getView().setOnKeyListener ((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press runs backToHome once rather than on both down
            // and up.
            if ( event.getAction ()==KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                backToHome();
                return true;
            }

            return false;
        });
    }

    @Override
    public void backToHome() {
        // Does nothing when no MainActivity instance is available.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }
}
