/*
 * Abstract data-binding holder for a screen with a container, an image, a CommonToolbar and two
 * HtmlTextView fields for description and body text. The constructor only stores the views a
 * concrete subclass hands in; that subclass owns the binding logic and whatever it does with the
 * HtmlViewModel kept in vi.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HtmlContentBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.ImageView imageView;
    public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;
    public final org.sufficientlysecure.htmltextview.HtmlTextView descriptionText;
    public final org.sufficientlysecure.htmltextview.HtmlTextView contentText;
    /**
     * Protected so the subclass can assign and read it; null until that subclass sets it.
     */
    protected com.melsavex.lienviet24h.ui.main.setting.pin.reset.success.HtmlViewModel vi;

    protected HtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView imageView
        , com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar
        , org.sufficientlysecure.htmltextview.HtmlTextView descriptionText
        , org.sufficientlysecure.htmltextview.HtmlTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.contentText = contentText;
    }
}
