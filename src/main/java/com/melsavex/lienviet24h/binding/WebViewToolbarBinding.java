/*
 * Abstract base for a layout binding that holds an image, a toolbar, title and subtitle texts and
 * a web view, along with a DetailPresenterImpl view model. Subclasses supply the views and
 * implement setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.promotion.detail.DetailPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class WebViewToolbarBinding extends ViewDataBinding {

    protected DetailPresenterImpl viewModel;

    public final ImageView imageView;
    public final CommonToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WebView webView;

    protected WebViewToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CommonToolbar toolbar, TextView titleText, TextView subtitleText, WebView webView) {
        // titleText and subtitleText are both TextViews, so only their order in a subclass's call
        // tells them apart.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    public abstract void setViewModel(DetailPresenterImpl viewModel);

}
