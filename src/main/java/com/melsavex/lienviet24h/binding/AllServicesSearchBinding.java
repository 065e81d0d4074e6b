package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.services.ServicesPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base type for a search layout binding. It holds the views and the ServicesPresenter, while a
 * subclass does the actual binding.
 */
public abstract class AllServicesSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomEditTextClearable searchEditText;

    @NonNull
    public final FrameLayout clearContainer;

    @NonNull
    public final RelativeLayout resultContainer;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final TextView emptyText;

    /**
     * Written by the subclass in setViewModel and read while binding.
     */
    protected ServicesPresenter viewModel;

    /**
     * _localFieldCount must equal the number of observable slots the subclass registers. The views
     * come from the subclass's mapped array.
     */
    protected AllServicesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView titleText, CustomEditTextClearable searchEditText, FrameLayout clearContainer,
                             RelativeLayout resultContainer, RecyclerView recentList,
                             RecyclerView resultList, CommonToolbar toolbar,
                             TextView emptyText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.searchEditText = searchEditText;
        this.clearContainer = clearContainer;
        this.resultContainer = resultContainer;
        this.recentList = recentList;
        this.resultList = resultList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable ServicesPresenter viewModel);

}
