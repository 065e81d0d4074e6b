/*
 * Shows one notification as HTML in a WebView. newInstance stores the message as JSON in the
 * fragment arguments. initViews creates the presenter, decodes the message and passes it to
 * loadItem, which builds the HTML and calls showDetailHtml to wrap and load it. initData sets the
 * WebView's scaling and turns on JavaScript.
 */
package com.melsavex.lienviet24h.ui.appnotify.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.AppNotifyDetailBinding;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.util.JsonUtils;

public class DetailFragment extends BindingFragment<AppNotifyDetailBinding, DetailPresenterImpl> implements DetailView {

    public static DetailFragment newInstance(NotificationMessage item) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        // The message travels as a JSON string under the "item" key, which initViews reads back.
        args.putString("item", JsonUtils.toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDetailHtml(String html) {
        // The fragment is wrapped in a page with a device-width viewport and a zero body margin,
        // so the content starts at the WebView edge.
        html = "<header><meta name=\"viewport\" content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' ><style>body{margin: 0px}</style></header><body style='display:table'>" + html + "</body>";
        // No base URL or history URL is given; the markup is loaded as text/html in UTF-8.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_notify_detail;
    }

    @Override
    protected void initViews() {
        viewModel = new DetailPresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);
        Bundle args = getArguments();
        // Without this argument no message is loaded and the WebView stays blank.
        if (args != null && args.containsKey("item")) {
            NotificationMessage item = JsonUtils.fromJson(args.getString("item"), NotificationMessage.class);
            viewModel.loadItem(item);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initData() {
        // An initial scale of 1 percent, together with the wide viewport and overview mode below,
        // lets the WebView zoom out so wide content fits the screen width.
        binding.webView.setInitialScale(1);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }
}
