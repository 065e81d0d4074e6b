/*
 * Holds typed references to a root layout, a toolbar and seven text views, and declares the setter
 * for a ConfirmMobileTopupPresenter. A subclass must supply the views through the protected
 * constructor and implement setViewModel().
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.topup.mobile.confirm.ConfirmMobileTopupPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ProfileInfoBinding extends ViewDataBinding {


    /**
     * Protected presenter slot that this class never reads or assigns.
     */
    protected ConfirmMobileTopupPresenter mData;

    public final LinearLayout rootLayout;

    public final CommonToolbar toolbar;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    /**
     * Views are stored in parameter order with no null checks. The seven TextView parameters share
     * a type, so a misordered subclass call still compiles.
     */
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int
            _localFieldCount, LinearLayout rootLayout, CommonToolbar toolbar, TextView textOne,
                                 TextView textTwo, TextView textThree, TextView textFour,
                                 TextView textFive, TextView textSix, TextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }


    public abstract void setViewModel(ConfirmMobileTopupPresenter viewModel);

}
