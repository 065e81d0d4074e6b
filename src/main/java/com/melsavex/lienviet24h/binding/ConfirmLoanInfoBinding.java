package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.loan.confirm2.ConfirmLoanInfoPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the views of the loan info confirm screen: the back frame, the info list, the toolbar and
 * the close text. The subclass stores the presenter passed to setViewModel in viewModel.
 */
public abstract class ConfirmLoanInfoBinding extends ViewDataBinding {
    public final FrameLayout backButton;
    public final RecyclerView loanList;
    public final CommonToolbar toolbar;
    public final TextView tvClose;

    protected ConfirmLoanInfoPresenterImpl viewModel;

    protected ConfirmLoanInfoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout backButton,
                                     RecyclerView loanList, CommonToolbar toolbar, TextView tvClose) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loanList = loanList;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
    }

    public abstract void setViewModel(ConfirmLoanInfoPresenterImpl viewModel);
}
