/*
 * Holds the views of a layout with save and cancel buttons, two checkboxes, two currency inputs,
 * three recycler views, four spinners, a guide toolbar and a title, each as a public final field,
 * together with a SavingsOpenPresenter view model. The class is abstract: a concrete subclass
 * supplies the mapped views through the constructor and implements setViewModel to store the
 * presenter and schedule binding. Callers reach the views directly through the fields instead of
 * looking them up by id.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class FragmentTransferBinding extends ViewDataBinding {

    public final Button btnSave;
    public final Button btnCancel;
    public final CheckBox chkAgree;
    public final CheckBox chkRemember;

    public final CurrencyEditText edtAmount;
    public final CurrencyEditText edtFee;
    public final FrameLayout frameContainer;
    public final ImageView imgIcon;
    public final LinearLayout layoutContent;
    public final RecyclerView rvItems;
    public final RecyclerView rvBanks;
    public final RecyclerView rvCountries;
    public final SourceMoneySpinner spinnerSource;
    public final CustomSpinnerBorder spinnerBorder1;
    public final CustomSpinnerBorder spinnerBorder2;
    public final CustomSpinnerBorder spinnerBorder3;
    public final GuideToolbar toolbar;
    public final TextView titleText;

    /**
     * This is protected so that only subclasses set it, through setViewModel.
     */
    protected SavingsOpenPresenter mViewModel;

    /**
     * The views are assigned in parameter order, so a subclass must pass them in exactly this
     * order. Swapping two views of the same type, such as the three recycler views or the three
     * bordered spinners, would compile but link the wrong view. localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected FragmentTransferBinding(Object bindingComponent, View root, int localFieldCount,
                                      Button btnSave, Button btnCancel, CheckBox chkAgree, CheckBox chkRemember,
                                      CurrencyEditText edtAmount, CurrencyEditText edtFee,
                                      FrameLayout frameContainer, ImageView imgIcon,
                                      LinearLayout layoutContent,
                                      RecyclerView rvItems, RecyclerView rvBanks, RecyclerView rvCountries,
                                      SourceMoneySpinner spinnerSource, CustomSpinnerBorder spinnerBorder1, CustomSpinnerBorder spinnerBorder2,
                                      CustomSpinnerBorder spinnerBorder3, GuideToolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.chkAgree = chkAgree;
        this.chkRemember = chkRemember;
        this.edtAmount = edtAmount;
        this.edtFee = edtFee;
        this.frameContainer = frameContainer;
        this.imgIcon = imgIcon;
        this.layoutContent = layoutContent;
        this.rvItems = rvItems;
        this.rvBanks = rvBanks;
        this.rvCountries = rvCountries;
        this.spinnerSource = spinnerSource;
        this.spinnerBorder1 = spinnerBorder1;
        this.spinnerBorder2 = spinnerBorder2;
        this.spinnerBorder3 = spinnerBorder3;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }


    /**
     * Implementations take the presenter that drives the bindings of the views above.
     */
    public abstract void setViewModel(SavingsOpenPresenter viewModel);

}
