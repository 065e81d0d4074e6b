/*
 * Holds the views of a searchable list screen: a clearable search field, a container, a list and a
 * toolbar. It also holds a ListViewModel that subclasses apply in setViewModel. Only references
 * are stored here; filtering of the list by the search text, if any, belongs to the subclass or
 * the view model.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.generallistview.ListViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CustomEditTextClearable searchField;

    @Nullable
    protected ListViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolbar toolbar;

    /**
     * The search field comes first and the toolbar last. Positional callers must match this order,
     * not the field order.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomEditTextClearable searchField, LinearLayout container, RecyclerView recyclerView,
            CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null; the subclass decides how the views react to a missing model.
     */
    public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
