package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.feature.transfer.request.accept.confirm.OtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the views of the accept-request confirm screen and its OtpPresenter. A concrete subclass
 * supplies the binding logic.
 */
public abstract class ConfirmAcceptRequestBinding extends ViewDataBinding {

    public final LinearLayout llBottom;
    public final CommonToolbar toolbar;
    public final TextView tvPhone;
    public final TextView tvStatus;
    public final TextView tvSourceMoneyLabel;
    public final TextView tvTitle;
    public final TextView tvTotal;

    protected OtpPresenter viewModel;

    /**
     * The five text views share a type, so swapped arguments still compile. The order must match
     * the subclass's call.
     */
    protected ConfirmAcceptRequestBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llBottom, CommonToolbar toolbar, TextView tvPhone, TextView tvStatus
            , TextView tvSourceMoneyLabel, TextView tvTitle, TextView tvTotal) {
        super(bindingComponent, root, localFieldCount);
        this.llBottom = llBottom;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvSourceMoneyLabel = tvSourceMoneyLabel;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    public abstract void setViewModel(OtpPresenter viewModel);
}
