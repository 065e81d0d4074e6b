/*
 * Abstract data-binding holder for a layout with a root LinearLayout and two RecyclerViews. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then keeps the three views in public final fields for callers to use directly.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;

public abstract class DoubleListBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    /**
     * This class never assigns this field; only a subclass can set it.
     */
    protected BillPaymentPresenter mViewModel;

    protected DoubleListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, RecyclerView listFirst, RecyclerView listSecond) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
    }

}
