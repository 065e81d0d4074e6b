/*
 * Abstract data-binding class for a layout with an agreement checkbox, a toolbar, a title and a
 * subtitle. It exposes each view as a public final field and holds the TransferSuccessViewModel
 * that subclasses receive through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.success.TransferSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class CheckToolbarBinding extends ViewDataBinding {
    public final CheckBox cbAgree;
    public final CommonToolbar toolbar;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    protected TransferSuccessViewModel mViewModel;

    protected CheckToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgree
        , CommonToolbar toolbar
        , TextView tvSubtitle
        , TextView tvTitle
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setViewModel(TransferSuccessViewModel viewModel);

}
