/*
 * Abstract data-binding holder for a layout with a LinearLayout container and a RecyclerView list;
 * it exposes both views as final fields and leaves setting the DistanceViewModel to a subclass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.location.distance.DistanceViewModel;

public abstract class LocationListBinding extends ViewDataBinding {
    protected DistanceViewModel mModel;
    public final RecyclerView rvList;
    public final LinearLayout llContainer;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable registration
     * slots from it; the two views arrive already resolved by the caller.
     */
    protected LocationListBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView list) {
        super(dataBindingComponent, root, localFieldCount);
        this.llContainer = container;
        this.rvList = list;
    }

    public abstract void setModel(DistanceViewModel model);
}
