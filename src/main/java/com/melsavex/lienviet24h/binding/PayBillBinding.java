/*
 * Declares the view fields and presenter slot for an apartment-bill payment layout. A concrete
 * subclass supplies the looked-up views through the constructor and implements setViewModel. All
 * view references are public and final, set once at construction so callers can read them
 * directly; after construction, only the presenter held in viewModel can change.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter;
import com.melsavex.lienviet24h.widget.ProviderPayBillExpandListView;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class PayBillBinding extends ViewDataBinding {
    public final Button btnNext;
    public final FrameLayout flContainer;
    public final CheckNumberEditText etInput;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final NestedScrollView scrollContent;
    public final ProviderPayBillExpandListView listProvider;
    public final SourceMoneySpinner spinnerSource;
    public final GuideToolbar toolbar;
    public final TextView tvHint;
    public final View divider;

    /**
     * Protected access lets subclasses and other classes in this package read the presenter.
     */
    protected ApartmentBillPresenter viewModel;

    protected PayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, FrameLayout flContainer, CheckNumberEditText etInput,
            LinearLayout llFirst, LinearLayout llSecond, NestedScrollView scrollContent,
            ProviderPayBillExpandListView listProvider, SourceMoneySpinner spinnerSource,
            GuideToolbar toolbar, TextView tvHint, View divider) {
        // _localFieldCount tells the base class how many observable fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.flContainer = flContainer;
        this.etInput = etInput;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.scrollContent = scrollContent;
        this.listProvider = listProvider;
        this.spinnerSource = spinnerSource;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.divider = divider;
    }

    public abstract void setViewModel(ApartmentBillPresenter viewModel);

}
