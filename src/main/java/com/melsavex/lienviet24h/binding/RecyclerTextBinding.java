/*
 * Abstract data-binding class for a layout with a RecyclerView and a TextView, bound to a
 * SearchServicePresenterImpl model. The constructor passes the binding values to ViewDataBinding
 * and keeps the two views as public fields.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.search.service.SearchServicePresenterImpl;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView textView;
    /**
     * Protected, so the subclass that implements setModel can store the model here for its
     * bindings to read.
     */
    protected SearchServicePresenterImpl model;

    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Left abstract; each concrete binding decides how a new model is stored and rebound.
     */
    public abstract void setModel(SearchServicePresenterImpl model);
}
