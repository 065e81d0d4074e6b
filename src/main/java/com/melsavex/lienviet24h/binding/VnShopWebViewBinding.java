package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.sponline.vnshop.VnShopPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Typed view holder for a web screen made of a toolbar and a WebView. A concrete subclass does the
 * binding and implements setModel.
 */
public abstract class VnShopWebViewBinding extends ViewDataBinding {

    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected VnShopPresenter mModel;

    protected VnShopWebViewBinding(Object bindingComponent, View root, int localFieldCount, CommonToolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * null is accepted.
     */
    public abstract void setModel(@Nullable VnShopPresenter model);

}
