/*
 * Abstract data-binding holder for a searchable expandable-list screen. It keeps the search input,
 * a content frame, the expandable list and the toolbar, along with a bindable ExpandListViewModel.
 * A concrete subclass passes the looked-up views through the protected constructor and implements
 * setViewModel to attach the model.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.generalexpandlistview.ExpandListViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class GeneralExpandListBinding extends ViewDataBinding{

    @NonNull
    public final CustomEditTextClearable searchInput;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ExpandableListView expandList;
    @NonNull
    public final CommonToolbar toolbar;


    @Bindable
    protected ExpandListViewModel mViewModel;

    protected GeneralExpandListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditTextClearable searchInput
            , FrameLayout contentFrame
            , ExpandableListView expandList
            , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        this.expandList = expandList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ExpandListViewModel viewModel);


}
