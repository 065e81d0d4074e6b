/*
 * Base for data-binding classes of a screen with a primary and a secondary button, a footer layout
 * and a toolbar. The constructor passes the binding component, root and observable count to
 * ViewDataBinding and keeps the four views as public fields. Subclasses store an OcrViewModel in
 * mViewModel through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.authen.ocr.OcrViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class AbstractScreenBinding extends ViewDataBinding {

    public final Button buttonPrimary;

    public final Button buttonSecondary;
    public final LinearLayout layoutFooter;
    public final CommonToolbar toolbar;
    protected OcrViewModel mViewModel;

    /**
     * localFieldCount sizes the observable slots ViewDataBinding tracks, one per local field id
     * used with updateRegistration.
     */
    protected AbstractScreenBinding(Object _bindingComponent, View _root, int localFieldCount, Button buttonPrimary, Button buttonSecondary, LinearLayout layoutFooter, CommonToolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutFooter = layoutFooter;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(OcrViewModel viewModel);
}
