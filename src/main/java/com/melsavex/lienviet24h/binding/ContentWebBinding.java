/*
 * Abstract binding base that holds final references to a back button, an icon, a title, a divider
 * and a web view, which a concrete subclass supplies.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentWebBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final View dividerView;
    public final WebView webView;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observable fields the
     * subclass will register.
     */
    protected ContentWebBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageButton backButton, ImageView iconView, TextView titleText,
                                View dividerView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.webView = webView;
    }
}
