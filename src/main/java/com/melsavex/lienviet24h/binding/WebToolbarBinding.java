/*
 * Abstract base for a layout binding with a toolbar and a web view, holding both views and an
 * SpOnlinePresenter view model; subclasses pass the views in and implement setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.sponline.SpOnlinePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class WebToolbarBinding extends ViewDataBinding {

    protected SpOnlinePresenter viewModel;

    public final CommonToolbar toolbar;
    public final WebView webView;

    protected WebToolbarBinding(Object bindingComponent, View root, int localFieldCount, CommonToolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(SpOnlinePresenter viewModel);

}
