package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;
import com.melsavex.lienviet24h.widget.ProviderPayBillExpandListView;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Binding for the bill payment provider screen. It exposes the scroll content, the provider list,
 * the money source spinner, the card number input, the message text and the action button, with a
 * BillPaymentPresenter as its variable.
 */
public abstract class ElectricProviderPayBillBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final CheckNumberEditText cardNumberInput;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProviderPayBillExpandListView providerList;

    @NonNull
    public final SourceMoneySpinner sourceSpinner;

    @NonNull
    public final GuideToolbar toolbar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View divider;

    @Bindable
    protected BillPaymentPresenter viewModel;

    /**
     * The parameter order must match the concrete binding's call. Both pairs of LinearLayout
     * parameters share a type, so a swap compiles but puts views in the wrong fields.
     */
    protected ElectricProviderPayBillBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      Button actionButton,
                                      FrameLayout contentContainer,
                                      CheckNumberEditText cardNumberInput,
                                      LinearLayout layoutTop,
                                      LinearLayout layoutBottom,
                                      NestedScrollView scrollView,
                                      ProviderPayBillExpandListView providerList,
                                      SourceMoneySpinner sourceSpinner,
                                      GuideToolbar toolbar,
                                      TextView messageText,
                                      View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.cardNumberInput = cardNumberInput;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.scrollView = scrollView;
        this.providerList = providerList;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete binding. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable BillPaymentPresenter viewModel);
}
