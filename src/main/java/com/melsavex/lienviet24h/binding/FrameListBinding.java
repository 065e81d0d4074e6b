/*
 * Abstract binding that holds a FrameLayout, a RecyclerView, a CommonToolbar and a TextView for a
 * credit-info screen. It defers setViewModel to a concrete subclass. The constructor forwards the
 * binding component, root and observable count to ViewDataBinding, then keeps each view in a final
 * field.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.loan.creditinfo.CreditInfoPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class FrameListBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final CommonToolbar toolbar;

    public final TextView emptyText;

    protected FrameListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,  RecyclerView recyclerView,  CommonToolbar toolbar,  TextView emptyText) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Null until the concrete setViewModel assigns the presenter.
     */
    protected CreditInfoPresenterImpl viewModel;

    public abstract void setViewModel( CreditInfoPresenterImpl viewModel);

}
