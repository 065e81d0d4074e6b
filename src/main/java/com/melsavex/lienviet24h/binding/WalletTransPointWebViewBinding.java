package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.deposit.wallet.DepositWalletPresenter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Base binding for the deposit wallet web screen. It holds the view references and the
 * DepositWalletPresenter, which stays null until setViewModel. Subclasses supply the observable
 * slot count.
 */
public abstract class WalletTransPointWebViewBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final GuideToolbar toolbar;
    public final WebView webView;
    protected DepositWalletPresenter mViewModel;

    protected WalletTransPointWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
        ImageView imageView, GuideToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(DepositWalletPresenter viewModel);
}
