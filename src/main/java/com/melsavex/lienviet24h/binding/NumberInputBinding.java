/*
 * Abstract binding holder for a card-number entry screen with cancel and confirm buttons, a
 * CheckNumberEditText, a container and a toolbar. The views are exposed as public final fields set
 * once in the constructor. A subclass binds a LinkOtherCardPresenter to them through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.linkcard.other.LinkOtherCardPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class NumberInputBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final CheckNumberEditText amountInput;
    public final LinearLayout container;
    public final CommonToolbar toolbar;
    /**
     * Protected so a subclass can keep the bound presenter here for its binding code to read.
     */
    protected LinkOtherCardPresenter viewModel;

    protected NumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConfirm, CheckNumberEditText amountInput, LinearLayout container, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.amountInput = amountInput;
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LinkOtherCardPresenter viewModel);
}
