package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.webview.WebViewPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding holding a toolbar and a WebView for a WebViewPresenterImpl. The concrete subclass
 * implements setViewModel and the binding logic.
 */
public abstract class GeneralWebViewBinding extends ViewDataBinding {

    public final CommonToolbar toolbar;
    public final WebView webView;
    @Nullable
    protected WebViewPresenterImpl viewModel;

    protected GeneralWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewPresenterImpl viewModel);
}
