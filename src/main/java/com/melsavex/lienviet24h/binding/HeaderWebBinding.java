/*
 * Abstract binding that holds final references to a linear container, a toolbar, two text views
 * and a web view, all passed in once through the constructor after the base class gets the binding
 * component, root and observable count. Subclasses supply the view model through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.notificationdetail.NotificationDetailViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class HeaderWebBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final CommonToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WebView webView;
    /**
     * Left for the subclass to assign in setViewModel and read when it binds; nothing here writes
     * it.
     */
    protected NotificationDetailViewModel viewModel;
    protected HeaderWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CommonToolbar toolbar, TextView titleText, TextView subtitleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    public abstract void setViewModel(NotificationDetailViewModel viewModel);
}
