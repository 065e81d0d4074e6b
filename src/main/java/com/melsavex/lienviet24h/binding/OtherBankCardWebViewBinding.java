package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.otherbankcard.OtherBankPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding that exposes a toolbar and WebView for the OtherBankPresenterImpl screen. The
 * subclass implements setViewModel and the binding.
 */
public abstract class OtherBankCardWebViewBinding extends ViewDataBinding {
    public final CommonToolbar toolbar;
    public final WebView webView;
    // variables
    protected OtherBankPresenterImpl viewModel;
    
    protected OtherBankCardWebViewBinding(Object bindingComponent, View root, int localFieldCount
            , CommonToolbar toolbar
            , WebView webView) {
        // localFieldCount is the subclass's observable slot count.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
    public abstract void setViewModel(OtherBankPresenterImpl viewModel);
}
