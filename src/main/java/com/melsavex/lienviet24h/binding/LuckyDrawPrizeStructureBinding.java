/*
 * Declares the abstract binding for the lucky draw prize structure screen, holding public final
 * references to its back button, prize image, title, divider and web view. It has no view model
 * slot, so it only gives direct access to these views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LuckyDrawPrizeStructureBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final View divider;
    public final ImageView prizeImage;
    public final WebView webView;
    public final TextView titleText;

    /**
     * Stores each view argument in the field of the same name. A subclass must pass the views in
     * the order of the parameters.
     */
    protected LuckyDrawPrizeStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageButton backButton, ImageView prizeImage, TextView titleText,
                                             View divider, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.prizeImage = prizeImage;
        this.titleText = titleText;
        this.divider = divider;
        this.webView = webView;
    }

}
