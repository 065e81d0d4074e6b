/*
 * Holds typed references to a form's views (a submit button, a terms checkbox, a container, two
 * RecyclerViews, three CustomSpinners, a toolbar and two text views) plus a protected presenter
 * slot. A concrete subclass supplies the views through the constructor and implements setModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.loan.confirm.ConfirmOpenLoanPresenter;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final CheckBox checkTerms;
    public final LinearLayout containerLayout;
    /**
     * The constructor does not assign this, so it remains null here until a subclass sets it.
     */
    protected ConfirmOpenLoanPresenter model;
    public final RecyclerView listView;
    public final RecyclerView detailList;
    public final CustomSpinner spinnerOne;
    public final CustomSpinner spinnerTwo;
    public final CustomSpinner spinnerThree;
    public final CommonToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

    public abstract void setModel(ConfirmOpenLoanPresenter confirmOpenLoanPresenter);

    /**
     * The parameters are positional, and several share a type: the two RecyclerViews, the three
     * spinners and the two text views. A subclass that swaps two of these still compiles but binds
     * the wrong view to the field.
     */
    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit2, CheckBox checkTerms2, LinearLayout containerLayout2, RecyclerView listView2, RecyclerView detailList, CustomSpinner spinnerOne, CustomSpinner spinnerTwo, CustomSpinner spinnerThree, CommonToolbar toolbar, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit2;
        this.checkTerms = checkTerms2;
        this.containerLayout = containerLayout2;
        this.listView = listView2;
        this.detailList = detailList;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
