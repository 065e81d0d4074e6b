/*
 * Holds a frame layout, a list, a common toolbar and a title text, with a SavingInfoViewModelImpl
 * slot; subclasses provide setViewModel and the binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.savinginfo.SavingInfoViewModelImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RecyclerTextToolbarBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    public final TextView titleView;
    /**
     * Protected so that subclass binding code can read the model; nothing in this class assigns
     * it.
     */
    protected SavingInfoViewModelImpl mViewModel;

    protected RecyclerTextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , RecyclerView recyclerView
            , CommonToolbar toolbar
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * Each concrete binding decides how a new model is stored and whether the views are refreshed.
     */
    public abstract void setViewModel(SavingInfoViewModelImpl viewModel);
}
