/*
 * Abstract data-binding class for a layout with a FrameLayout, a RecyclerView, a CommonToolbar and
 * a title TextView, bound to a LoanSuccessPresenterImpl. The constructor hands the binding values
 * to ViewDataBinding, keeps the four views as public final fields, and leaves setViewModel to a
 * subclass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.loan.success.LoanSuccessPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    public final TextView titleView;
    /**
     * Protected, so the subclass that implements setViewModel can store the presenter here for its
     * bindings to read.
     */
    protected LoanSuccessPresenterImpl viewModel;

    /**
     * The views arrive already located, so this class only keeps them in fields.
     */
    protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
                                     androidx.recyclerview.widget.RecyclerView recyclerView, CommonToolbar toolbar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(LoanSuccessPresenterImpl viewModel);
}
