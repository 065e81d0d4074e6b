package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.payment.otherbank.napas.NapasPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the toolbar and web view of the Napas payment screen; subclasses store the presenter.
 */
public abstract class NapasWebViewBinding extends ViewDataBinding {


    protected NapasPresenterImpl presenter;

    public final CommonToolbar toolbar;

    public final WebView webView;

    protected NapasWebViewBinding(Object _bindingComponent, View _root, int
            _localFieldCount, CommonToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.webView = webView;
    }


    /**
     * Subclasses decide how the presenter is stored and which views are refreshed.
     */
    public abstract void setPresenter(NapasPresenterImpl presenter);

}
