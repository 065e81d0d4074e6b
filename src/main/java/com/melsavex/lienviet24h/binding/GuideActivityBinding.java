/*
 * Abstract data-binding base for the guide screen that holds its skip and next buttons,
 * RecyclerView and GuideToolbar, plus a TransactionPresenter and an AppUtils handler for
 * subclasses to bind against. Subclasses pass in the mapped views and implement setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.config.AppUtils;
import com.melsavex.lienviet24h.transaction.TransactionPresenter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class GuideActivityBinding extends ViewDataBinding {
    protected TransactionPresenter viewModel;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observable slots a subclass
     * may register; the two Button arguments come in skip, then next order.
     */
    protected GuideActivityBinding(Object bindingComponent, View root, int localFieldCount, Button btnSkip,
                                   Button btnNext, RecyclerView recyclerView, GuideToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnSkip = btnSkip;
        this.btnNext = btnNext;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


    protected AppUtils handler;
    public final Button btnSkip;
    public final Button btnNext;
    public final RecyclerView recyclerView;
    public final GuideToolbar toolbar;

    /**
     * Implementations store the presenter in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(TransactionPresenter presenter);
}
