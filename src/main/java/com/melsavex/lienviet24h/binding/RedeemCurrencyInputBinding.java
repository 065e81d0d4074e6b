package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.redeem.details.RedeemDetailsPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * View references for a currency input screen: a clearable currency field, two lists and a
 * toolbar, bound to a RedeemDetailsPresenter.
 */
public abstract class RedeemCurrencyInputBinding extends ViewDataBinding {
    public final CurrencyEditTextClearable spinnerCurrency;
    public final ImageView ivCurrency;
    public final LinearLayout layoutContent;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final CommonToolbar toolbar;
    protected RedeemDetailsPresenter mViewModel;

    /**
     * The views arrive by position. Both lists are RecyclerView, so swapping those two arguments
     * still compiles and binds each list to the other's field.
     */
    protected RedeemCurrencyInputBinding(Object bindingComponent, View root, int localFieldCount,
                                    CurrencyEditTextClearable spinnerCurrency, ImageView ivCurrency,
                                    LinearLayout layoutContent, RecyclerView recyclerFirst,
                                    RecyclerView recyclerSecond, CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerCurrency = spinnerCurrency;
        this.ivCurrency = ivCurrency;
        this.layoutContent = layoutContent;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RedeemDetailsPresenter redeemDetailsPresenter);

}
