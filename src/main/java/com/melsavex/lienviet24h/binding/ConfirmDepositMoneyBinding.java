package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.deposit.callback.TransferOtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * View references for a screen with header and body layouts, a RecyclerView, a toolbar and a
 * title. Subclasses implement setViewModel for a TransferOtpPresenter.
 */
public abstract class ConfirmDepositMoneyBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    public final TextView titleText;
    protected TransferOtpPresenter viewModel;

    /**
     * The two LinearLayout parameters share a type. Passing them in the wrong order still
     * compiles, but swaps headerLayout and bodyLayout.
     */
    protected ConfirmDepositMoneyBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout headerLayout,
                               LinearLayout bodyLayout,
                               RecyclerView recyclerView,
                               CommonToolbar toolbar,
                               TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(TransferOtpPresenter viewModel);
}
