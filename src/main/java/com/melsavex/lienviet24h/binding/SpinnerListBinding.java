/*
 * Holds the views of a list screen with a header, a filter area containing a bordered spinner, a
 * RecyclerView, an empty-state text and a toolbar, plus a bindable LocationViewModelImpl. Binding
 * logic and setViewModel are left to the concrete binding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ticket.location.LocationViewModelImpl;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SpinnerListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout filterLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CustomSpinnerBorder spinner;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final TextView emptyText;
    @Bindable
    protected LocationViewModelImpl viewModel;

    protected SpinnerListBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout headerLayout, RelativeLayout filterLayout, RecyclerView itemList, CustomSpinnerBorder spinner,
            CommonToolbar toolbar, TextView emptyText) {
        // The view references are stored only after the base class has been set up with the root
        // and observable count.
        super(bindingComponent, root, localFieldCount);

        this.headerLayout = headerLayout;
        this.filterLayout = filterLayout;
        this.itemList = itemList;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Null is allowed, for example before the view model exists.
     */
    public abstract void setViewModel(@Nullable LocationViewModelImpl viewModel);
}
