/*
 * Holds the views of a filter screen: a header and content layout, a list, four custom spinners, a
 * toolbar and two labels. It also holds an AccountHistoryPresenter view model that subclasses
 * apply in setViewModel. The constructor only stores the references it is given. Any data flow
 * between the spinners and the presenter happens in the subclass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryPresenter;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class FilterFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomSpinner spinnerFour;

    @NonNull
    public final CustomSpinner spinnerOne;

    @NonNull
    public final CustomSpinner spinnerThree;

    @NonNull
    public final CustomSpinner spinnerTwo;

    @Nullable
    protected AccountHistoryPresenter viewModel;

    @NonNull
    public final CommonToolbar toolbar;

    /**
     * The parameter order differs from the field declaration order. Spinners go one to four, and
     * the toolbar comes before the two labels, so positional callers must follow this signature
     * exactly.
     */
    protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerLayout, LinearLayout contentLayout, RecyclerView recyclerView,
            CustomSpinner spinnerOne, CustomSpinner spinnerTwo, CustomSpinner spinnerThree,
            CustomSpinner spinnerFour, CommonToolbar toolbar, TextView labelOne, TextView labelTwo) {
        // The local field count sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * Accepts null; the subclass decides what null means for the bound views.
     */
    public abstract void setViewModel(@Nullable AccountHistoryPresenter viewModel);
}
