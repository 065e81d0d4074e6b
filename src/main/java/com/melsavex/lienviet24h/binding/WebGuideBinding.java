/*
 * Keeps the back icon, guide toolbar, WebView and content layout of a guide screen, along with a
 * TransPointItemPresenter that subclasses receive through setPresenter. The views come from the
 * subclass constructor and are final, so they cannot be swapped after construction.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.deposit.transpoint.TransPointItemPresenter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class WebGuideBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final GuideToolbar guideToolbar;
    public final WebView webView;
    public final LinearLayout contentLayout;
    protected TransPointItemPresenter presenter;

    protected WebGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, GuideToolbar guideToolbar, WebView webView,
            LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.guideToolbar = guideToolbar;
        this.webView = webView;
        this.contentLayout = contentLayout;
    }

    public abstract void setPresenter(TransPointItemPresenter presenter);

}
