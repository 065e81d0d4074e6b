/*
 * Abstract base that keeps final references to ten views of a page layout, among them a WebView, a
 * back ImageButton and several TextViews. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and only stores the view references. It sets no tags,
 * listeners or values and declares no variable setter, so any binding is left to subclasses.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    public final View divider;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final WebView webView;

    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageButton backButton, TextView subtitleText, TextView detailText, ImageView iconImage, LinearLayout contentLayout, TextView labelText, TextView valueText, View divider, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
        this.webView = webView;
    }
}
