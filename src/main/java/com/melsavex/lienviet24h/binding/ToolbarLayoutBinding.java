/*
 * Abstract binding holder for a success screen made of a linear container and a toolbar. Both are
 * public final fields assigned once in the constructor. A subclass binds a SuccessViewModel to
 * them through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.payment.bill.success.SuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CommonToolbar toolbar;
    protected SuccessViewModel viewModel;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SuccessViewModel viewModel);
}
