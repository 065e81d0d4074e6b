/*
 * Holds the views of a search screen: a clearable search input, a radio group with "all" and
 * "other" buttons, filter and content containers and a toolbar, together with a bindable
 * SearchViewModelImpl. The concrete binding implements setViewModel and the bindings between the
 * view model and these views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.search.SearchViewModelImpl;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RadioFilterBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditTextClearable searchInput;
    @NonNull
    public final FrameLayout filterLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RadioButton radioAll;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioOther;
    @NonNull
    public final CommonToolbar toolbar;
    @Bindable
    protected SearchViewModelImpl viewModel;

    protected RadioFilterBinding(Object bindingComponent, View root, int localFieldCount,
            CustomEditTextClearable searchInput, FrameLayout filterLayout, FrameLayout contentLayout,
            RadioButton radioAll, RadioGroup radioGroup, RadioButton radioOther, CommonToolbar toolbar) {
        // localFieldCount is passed to the base class, which sizes its observable registrations
        // from it.
        super(bindingComponent, root, localFieldCount);

        this.searchInput = searchInput;
        this.filterLayout = filterLayout;
        this.contentLayout = contentLayout;
        this.radioAll = radioAll;
        this.radioGroup = radioGroup;
        this.radioOther = radioOther;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted, and the subclass decides how the views react to it.
     */
    public abstract void setViewModel(@Nullable SearchViewModelImpl viewModel);
}
