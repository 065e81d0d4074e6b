/*
 * Abstract data-binding base holding an amount field, a clearable promo field, a content frame, a
 * RecyclerView, a scroll view, a source spinner and a toolbar, plus a bindable presenter model.
 * The constructor passes the binding component, root and observed-field count to ViewDataBinding,
 * then stores the seven view references as public finals so callers can reach the views directly.
 * A concrete subclass implements setModel and the binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.payment.qr.QrPaymentPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SourceMoneyFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText amountInput;
    @NonNull
    public final CustomEditTextClearable promoInput;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SourceMoneySpinner sourceSpinner;
    @NonNull
    public final CommonToolbar toolbar;
    @Bindable
    protected QrPaymentPresenter mModel;

    /**
     * The parameters are positional, so their order must match what the concrete subclass passes
     * from its mapped bindings array.
     */
    protected SourceMoneyFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CustomEditText amountInput,
            CustomEditTextClearable promoInput,
            FrameLayout contentLayout,
            RecyclerView recyclerView,
            ScrollView scrollView,
            SourceMoneySpinner sourceSpinner,
            CommonToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.promoInput = promoInput;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed, so implementations must handle a binding with no presenter.
     */
    public abstract void setModel(@Nullable QrPaymentPresenter model);

}
