/*
 * Abstract data-binding class for a layout with a header, a footer, two icons, two
 * ExpandableListViews and a CardToolbar. It exposes them as public final fields and holds the
 * CardInquiryPresenter that subclasses bind through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.card.inquiry.CardInquiryPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CardToolbar;

public abstract class ExpandableListBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final ImageView ivArrow;
    public final RelativeLayout layoutHeader;
    public final RelativeLayout layoutFooter;
    public final ExpandableListView listFirst;
    public final ExpandableListView listSecond;
    public final CardToolbar toolbar;
    protected CardInquiryPresenter mViewModel;

    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , ImageView ivArrow
        , RelativeLayout layoutHeader
        , RelativeLayout layoutFooter
        , ExpandableListView listFirst
        , ExpandableListView listSecond
        , CardToolbar toolbar
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it. The view fields are then assigned in the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CardInquiryPresenter viewModel);

}
