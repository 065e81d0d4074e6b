/*
 * Abstract holder for a detail layout that keeps final references to a LinearLayout container and
 * a WebView. It also holds a DetailPresenterImpl field, which subclasses fill through setViewModel
 * after the base ViewDataBinding is built.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.appnotify.fragment.DetailPresenterImpl;

public abstract class AppNotifyDetailBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected DetailPresenterImpl mViewModel;
    public final WebView webView;

    public abstract void setViewModel(DetailPresenterImpl detailPresenterImpl);

    protected AppNotifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webView = webView;
    }
}
