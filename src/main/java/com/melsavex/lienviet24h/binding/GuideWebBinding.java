/*
 * Abstract data-binding base for a screen with a Button, an ImageView, a GuideToolbar and a
 * WebView, plus a PgdLocationPresenter variable. The constructor hands the binding component, root
 * and local field count to ViewDataBinding, then stores the four views in public final fields.
 * setViewModel stays abstract.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.location.PgdLocationPresenter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class GuideWebBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final GuideToolbar toolbar;
    public final WebView webView;
    // variables
    protected PgdLocationPresenter viewModel;
    
    protected GuideWebBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , ImageView imageView
            , GuideToolbar toolbar
            , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    public abstract void setViewModel(PgdLocationPresenter viewModel);
}
