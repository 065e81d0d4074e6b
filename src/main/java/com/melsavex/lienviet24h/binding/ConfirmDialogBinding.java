/*
 * Abstract data-binding holder for a confirmation screen layout, with final references to its
 * buttons, divider, button row, toolbar and text labels, plus a bindable presenter slot. A
 * concrete subclass finds the views in the inflated layout and passes them through the protected
 * constructor. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view. Unlike the other abstract bindings here, it declares no
 * setViewModel, so mViewModel can only be reached from subclasses or this package.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.cardregister.CardRegisterPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ConfirmDialogBinding extends ViewDataBinding{

    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final CommonToolbar toolbar;


    @NonNull
    public final TextView labelTitle;
    @NonNull
    public final TextView labelMessage;
    @NonNull
    public final TextView labelAmount;
    @NonNull
    public final TextView labelFee;
    @NonNull
    public final TextView labelDate;
    @NonNull
    public final TextView labelStatus;
    @NonNull
    public final TextView labelReference;
    @NonNull
    public final TextView labelNote;
    @NonNull
    public final TextView labelTime;


    @Bindable
    protected CardRegisterPresenterImpl mViewModel;

    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonCancel
            , Button buttonConfirm
            , View divider
            , LinearLayout buttonsLayout
            , CommonToolbar toolbar
            , TextView labelTitle
            , TextView labelMessage
            , TextView labelAmount
            , TextView labelFee
            , TextView labelDate
            , TextView labelStatus
            , TextView labelReference
            , TextView labelNote
            , TextView labelTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.divider = divider;
        this.buttonsLayout = buttonsLayout;
        this.toolbar = toolbar;
        this.labelTitle = labelTitle;
        this.labelMessage = labelMessage;
        this.labelAmount = labelAmount;
        this.labelFee = labelFee;
        this.labelDate = labelDate;
        this.labelStatus = labelStatus;
        this.labelReference = labelReference;
        this.labelNote = labelNote;
        this.labelTime = labelTime;
    }

}
