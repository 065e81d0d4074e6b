package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the back, logo, close, title, divider and web views. Each field is final and assigned once
 * in the constructor.
 */
public abstract class LuckyDrawNoTurnWebViewBinding extends ViewDataBinding
{
    public final ImageButton backButton;
    public final ImageView closeView;
    public final View dividerView;
    public final ImageView logoView;
    public final TextView titleView;
    public final WebView webView;
    
    /**
     * Parameter order differs from field order, so subclasses must pass the views in this
     * signature's order.
     */
    protected LuckyDrawNoTurnWebViewBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageButton backButton, final ImageView logoView, final ImageView closeView, final TextView titleView, final View dividerView, final WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.logoView = logoView;
        this.closeView = closeView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.webView = webView;
    }
}
