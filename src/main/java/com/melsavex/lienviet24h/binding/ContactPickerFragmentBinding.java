/*
 * Abstract data-binding base for the contact-picker fragment layout. It keeps final public
 * references to the layout's two buttons, clearable search field, bottom and search containers,
 * root layout, three recycler lists, toolbar, selection-count text and wrap-height pager, plus a
 * protected view-model slot. A concrete subclass hands the inflated views to the constructor and
 * implements setViewModel to accept a FavouriteSelectPresenterImpl.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.favourite.select.FavouriteSelectPresenterImpl;
import com.melsavex.lienviet24h.widget.WrapHeightViewPager;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ContactPickerFragmentBinding extends ViewDataBinding {
    /**
     * Holds the presenter given to setViewModel. It is protected so the concrete subclass can read
     * it when binding, and it stays null until a presenter is set.
     */
    protected FavouriteSelectPresenterImpl mViewModel;
    // fields
    public final Button mBtnCancel;
    public final Button mBtnAccept;
    public final CustomEditTextClearable mSearchField;
    public final LinearLayout mBottomLayout;
    public final FrameLayout mSearchLayout;
    public final RelativeLayout mRootLayout;
    public final RecyclerView mItemsList;
    public final RecyclerView mActionsList;
    public final RecyclerView mSelectedList;
    public final CommonToolbar mToolbar;
    public final TextView mTotalSelectView;
    public final WrapHeightViewPager mPager;

    /**
     * Only stores the views it receives, in parameter order; bindingComponent, root and
     * localFieldCount, the number of observables the subclass may watch, pass straight to
     * ViewDataBinding.
     */
    protected ContactPickerFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnCancel
            , Button btnAccept
            , CustomEditTextClearable searchField
            , LinearLayout bottomLayout
            , FrameLayout searchLayout
            , RelativeLayout rootLayout
            , RecyclerView itemsList
            , RecyclerView actionsList
            , RecyclerView selectedList
            , CommonToolbar toolbar
            , TextView totalSelectView
            , WrapHeightViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mBtnCancel = btnCancel;
        this.mBtnAccept = btnAccept;
        this.mSearchField = searchField;
        this.mBottomLayout = bottomLayout;
        this.mSearchLayout = searchLayout;
        this.mRootLayout = rootLayout;
        this.mItemsList = itemsList;
        this.mActionsList = actionsList;
        this.mSelectedList = selectedList;
        this.mToolbar = toolbar;
        this.mTotalSelectView = totalSelectView;
        this.mPager = pager;
    }

    public abstract void setViewModel(FavouriteSelectPresenterImpl viewModel);
}
