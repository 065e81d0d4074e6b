package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.pin.change.AmountInputModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Base binding for an HTML content layout with an icon and toolbar, fed by an AmountInputModel. No
 * setter is declared here, so viewModel can only be assigned by subclasses.
 */
public abstract class PackageInfoHtmlContentBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView icon;

    protected AmountInputModel viewModel;

    public final HtmlTextView summaryHtml;

    public final HtmlTextView detailHtml;

    public final CommonToolbar toolbar;

    /**
     * summaryHtml and detailHtml share a type, so a subclass call that swaps them still compiles
     * but shows each text in the other's view.
     */
    protected PackageInfoHtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView icon, CommonToolbar toolbar, HtmlTextView summaryHtml,
        HtmlTextView detailHtml) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.toolbar = toolbar;
        this.summaryHtml = summaryHtml;
        this.detailHtml = detailHtml;
    }
}
