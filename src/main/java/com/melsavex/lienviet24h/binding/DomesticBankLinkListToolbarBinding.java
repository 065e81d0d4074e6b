package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.linkdomesticbank.DomesticBankLinkViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract base holding the action button, list and toolbar of a layout bound to a
 * DomesticBankLinkViewModel.
 */
public abstract class DomesticBankLinkListToolbarBinding extends ViewDataBinding {
    protected DomesticBankLinkViewModel mViewModel;
    // fields
    public final Button mBtnAction;
    public final RecyclerView mRecyclerView;
    public final CommonToolbar mToolbar;

    /**
     * localFieldCount is the number of observables the subclass watches.
     */
    protected DomesticBankLinkListToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnAction
            , RecyclerView recyclerView
            , CommonToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mBtnAction = btnAction;
        this.mRecyclerView = recyclerView;
        this.mToolbar = toolbar;
    }

    public abstract void setViewModel(DomesticBankLinkViewModel viewModel);
}
