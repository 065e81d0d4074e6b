/*
 * Abstract base for a layout binding that holds thirteen views, together with a
 * MobileCardPresenter view model. Among the views are a clearable search field, a source money
 * spinner, two lists with their containers and three labels. Subclasses locate the views and pass
 * them through the constructor, which stores each one in a final public field. setViewModel is
 * left for subclasses to implement.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.feature.recharge.card.MobileCardPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public abstract class SuggestListBinding extends ViewDataBinding {

    protected MobileCardPresenter viewModel;

    public final ConstraintLayout rootLayout;

    public final CustomEditTextClearable edtSearch;

    public final ImageView ivLeft;

    public final ImageView ivRight;

    public final FrameLayout flContainer;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final RecyclerView rvFirst;

    public final RecyclerView rvSecond;

    public final SourceMoneySpinner spinner;

    public final TextView tvLabel1;

    public final TextView tvLabel2;

    public final TextView tvLabel3;

    protected SuggestListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CustomEditTextClearable edtSearch, ImageView ivLeft, ImageView ivRight, FrameLayout flContainer, LinearLayout llFirst, LinearLayout llSecond, RecyclerView rvFirst, RecyclerView rvSecond, SourceMoneySpinner spinner, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3) {
        // Views are matched by position: llFirst and llSecond, rvFirst and rvSecond, and the three
        // labels share a type, so a subclass that swaps two of them still compiles but binds the
        // wrong view.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.edtSearch = edtSearch;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.flContainer = flContainer;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.spinner = spinner;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
    }

    public abstract void setViewModel(MobileCardPresenter viewModel);

}
