package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.sponline.success.OnlineSuccessPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Exposes the toolbar and WebView to callers. Subclasses store the OnlineSuccessPresenter in
 * setViewModel and rebind.
 */
public abstract class ShoppingSuccessWebViewBinding extends ViewDataBinding {

    public final CommonToolbar toolbar;
    public final WebView webView;

    protected OnlineSuccessPresenter mViewModel;

    protected ShoppingSuccessWebViewBinding(Object bindingComponent, View root, int localFieldCount, CommonToolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(OnlineSuccessPresenter presenter);

}
