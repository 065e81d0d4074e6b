/*
 * Holds a frame layout, two lists and a common toolbar, with a LoanPresenter slot that concrete
 * subclasses set through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.loan.list.LoanPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final CommonToolbar toolbar;
    protected LoanPresenter mViewModel;

    protected RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, RecyclerView firstList, RecyclerView secondList, CommonToolbar toolbar) {
        // Views must arrive in this order: frame, first list, second list, toolbar. The two lists
        // share a type, so passing them swapped would still compile.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LoanPresenter viewModel);
}
