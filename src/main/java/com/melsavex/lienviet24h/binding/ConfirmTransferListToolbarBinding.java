package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.confirmtransfer.otp.ConfirmTransferPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding that exposes the list container, recycler view and toolbar of its layout. It holds
 * the ConfirmTransferPresenter set through the subclass's setViewModel.
 */
public abstract class ConfirmTransferListToolbarBinding extends ViewDataBinding {
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    // variables
    protected ConfirmTransferPresenter viewModel;
    
    protected ConfirmTransferListToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout listContainer
            , RecyclerView recyclerView
            , CommonToolbar toolbar) {
        // localFieldCount must equal the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(ConfirmTransferPresenter viewModel);
}
