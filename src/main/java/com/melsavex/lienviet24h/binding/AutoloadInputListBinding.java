package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding holding only a container and its RecyclerView; it declares no view model.
 */
public abstract class AutoloadInputListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    protected AutoloadInputListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
