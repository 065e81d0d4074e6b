/*
 * Abstract base for a binding that exposes a clearable search box, a frame container, a recycler
 * view and a guide toolbar as public fields. It also holds a ProviderPresenter view model for
 * subclasses to bind. The constructor passes the root and the observable-field count to
 * ViewDataBinding and stores the views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.provider.ProviderPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class GuideBinding extends ViewDataBinding {
    public final CustomEditTextClearable searchBox;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final GuideToolbar guideToolbar;

    protected ProviderPresenter viewModel;


    protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount
         , CustomEditTextClearable searchBox
         , FrameLayout container
         , RecyclerView recyclerView
         , GuideToolbar guideToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBox = searchBox;
        this.container = container;
        this.recyclerView = recyclerView;
        this.guideToolbar = guideToolbar;
    }


    public abstract void setViewModel(ProviderPresenter viewModel);
}
