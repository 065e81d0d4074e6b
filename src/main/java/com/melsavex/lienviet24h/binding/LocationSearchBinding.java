/*
 * Declares the views and presenter slot for a search screen with a clearable text field, an icon,
 * a container, a RecyclerView and a toolbar tied to an AllCategoryViewModel. A subclass resolves
 * the views and passes them to the constructor, which hands the root and the observed-field count
 * to ViewDataBinding. The subclass must also implement setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.location.allcategory.AllCategoryViewModel;

public abstract class LocationSearchBinding extends ViewDataBinding {
    public final com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable searchField;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;
    /**
     * Holds the bound model for subclasses; it starts as null until a subclass assigns it.
     */
    protected AllCategoryViewModel mViewModel;

    protected LocationSearchBinding(Object bindingComponent, View root, int localFieldCount
        , com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable searchField
        , android.widget.ImageView iconView
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar
    ) {
        // localFieldCount is the number of observable fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.searchField = searchField;
        this.iconView = iconView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(AllCategoryViewModel ViewModel);
}
