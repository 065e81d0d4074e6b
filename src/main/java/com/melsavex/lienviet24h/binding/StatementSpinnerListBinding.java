package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.statement.StatementPresenter;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the views of a list screen (three CustomSpinner fields, a toolbar, a RecyclerView, title
 * and message texts) plus the StatementPresenter bound to them. All view fields are final and
 * fixed at construction, in the order of the constructor parameters.
 */
public abstract class StatementSpinnerListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final CustomSpinner spinnerOne;
    public final CustomSpinner spinnerTwo;
    public final CustomSpinner spinnerThree;
    public final CommonToolbar toolbar;
    public final TextView titleText;
    public final TextView messageText;

    protected StatementPresenter viewModel;


    protected StatementSpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , LinearLayout container
         , LinearLayout contentLayout
         , RecyclerView recyclerView
         , CustomSpinner spinnerOne
         , CustomSpinner spinnerTwo
         , CustomSpinner spinnerThree
         , CommonToolbar toolbar
         , TextView titleText
         , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
    }


    public abstract void setViewModel(StatementPresenter viewModel);
}
