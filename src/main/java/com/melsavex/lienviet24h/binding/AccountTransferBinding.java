/*
 * Abstract data-binding base for an account transfer screen. It keeps final references to the
 * screen's button, amount input, container, list, the source and destination account pickers and
 * the toolbar, and leaves setViewModel to a concrete subclass. The constructor passes the binding
 * component, root view and observable slot count up to ViewDataBinding, then stores the views it
 * was given.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.loan.opencredit.OpenCreditPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SelectAccount;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class AccountTransferBinding extends ViewDataBinding {

    public final Button button;
    public final CurrencyEditText amountInput;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SelectAccount fromAccount;
    public final SelectAccount toAccount;
    public final CommonToolbar toolbar;
    /**
     * May be null; nothing in this class assigns it, so it stays null until a subclass stores one.
     */
    @Nullable
    protected OpenCreditPresenterImpl viewModel;

    protected AccountTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, CurrencyEditText amountInput, LinearLayout container,
            RecyclerView recyclerView, SelectAccount fromAccount, SelectAccount toAccount,
            CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.amountInput = amountInput;
        this.container = container;
        this.recyclerView = recyclerView;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OpenCreditPresenterImpl viewModel);
}
