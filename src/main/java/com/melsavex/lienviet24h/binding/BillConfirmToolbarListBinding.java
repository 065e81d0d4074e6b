package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.billpay.confirm.BillConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds two buttons, a list, a container, a toolbar and a title. The BillConfirmPresenter is named
 * model here and is set through setModel.
 */
public abstract class BillConfirmToolbarListBinding extends ViewDataBinding
{
    public final Button firstButton;
    protected BillConfirmPresenter model;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final CommonToolbar toolbar;
    public final TextView titleView;
    public final Button secondButton;

    /**
     * Views arrive as first button, second button, container, list, toolbar, then title.
     * Subclasses must keep this order.
     */
    protected BillConfirmToolbarListBinding(final Object bindingComponent, final View view, final int localFieldCount, final Button firstButton, final Button secondButton, final LinearLayout container, final RecyclerView recyclerView, final CommonToolbar toolbar, final TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setModel(final BillConfirmPresenter model);
}
