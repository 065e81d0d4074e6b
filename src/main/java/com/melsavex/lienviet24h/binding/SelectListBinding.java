/*
 * Abstract binding that holds two LinearLayouts and a RecyclerView for a redeem screen, and leaves
 * setViewModel to a concrete subclass. The constructor forwards the binding component, root and
 * observable count to ViewDataBinding, then keeps each view in a final field.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.saving.redeem.RedeemPresenterImpl;

public abstract class SelectListBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RecyclerView listView;

    protected SelectListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout,  LinearLayout secondLayout,  RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.listView = listView;
    }

    /**
     * Null until the concrete setViewModel stores the presenter.
     */
    protected RedeemPresenterImpl viewModel;

    public abstract void setViewModel( RedeemPresenterImpl viewModel);

}
