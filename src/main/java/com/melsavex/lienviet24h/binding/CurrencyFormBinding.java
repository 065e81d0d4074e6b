/*
 * Abstract binding holder for a transfer amount form, giving direct access to its input fields,
 * icon, source-of-money spinner, scroll container and toolbar through public final fields assigned
 * once in the constructor. A concrete subclass binds a TransferAmountPresenter to these views
 * through setViewModel, the only binding entry point declared here.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.towallet.TransferAmountPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class CurrencyFormBinding extends ViewDataBinding {
    public final CurrencyEditText amountEdit;
    public final CustomEditText nameEdit;
    public final ImageView icon;
    public final LinearLayout content;
    public final ScrollView scrollView;
    public final SourceMoneySpinner sourceSpinner;
    public final CommonToolbar toolbar;
    /**
     * Protected so a subclass can keep the bound presenter here for its binding code to read.
     */
    protected TransferAmountPresenter viewModel;

    protected CurrencyFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CurrencyEditText amountEdit, CustomEditText nameEdit, ImageView icon, LinearLayout content, ScrollView scrollView, SourceMoneySpinner sourceSpinner, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.nameEdit = nameEdit;
        this.icon = icon;
        this.content = content;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(TransferAmountPresenter viewModel);
}
