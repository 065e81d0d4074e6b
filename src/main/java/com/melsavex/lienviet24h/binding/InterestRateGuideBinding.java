package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.interestrate.InterestRateViewModel;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Base binding for a scrolling guide layout with an item list and GuideToolbar, bound to
 * InterestRateViewModel. Views arrive resolved from the subclass constructor, and the presenter is
 * set only through the abstract setViewModel.
 */
public abstract class InterestRateGuideBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView itemList;
    public final GuideToolbar toolbar;
    public final TextView titleText;
    public final TextView descriptionText;

    protected InterestRateViewModel viewModel;

    protected InterestRateGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, RecyclerView itemList, GuideToolbar toolbar, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.scrollView = scrollView;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(InterestRateViewModel viewModel);

}
