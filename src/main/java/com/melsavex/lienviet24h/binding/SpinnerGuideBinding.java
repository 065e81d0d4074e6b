/*
 * Declares the views and the SavingRedeemViewModelImpl slot for a layout holding a container, a
 * list, a CustomSpinner and a GuideToolbar. A subclass passes the already-mapped views into the
 * constructor and implements setViewModel together with the binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.savingredeem.SavingRedeemViewModelImpl;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class SpinnerGuideBinding extends ViewDataBinding {
    // views
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final CustomSpinner spinner;
    public final GuideToolbar toolbar;
    // variables
    protected SavingRedeemViewModelImpl mViewModel;

    protected SpinnerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , RecyclerView recyclerView
            , CustomSpinner spinner
            , GuideToolbar toolbar
    ) {
        // _localFieldCount goes to ViewDataBinding and sets the number of observable registration
        // slots a subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    /**
     * How a new model reaches the views is left to the subclass; mViewModel only holds it.
     */
    public abstract void setViewModel(SavingRedeemViewModelImpl viewModel);

}
