/*
 * Base type for a confirmation screen binding that exposes 25 views from its layout as public
 * final fields. These are buttons, icons, a title and labels, seven EditText inputs and a
 * clearable input, plus several LinearLayout and RelativeLayout containers and a ScrollView. A
 * subclass passes every view in through the constructor and implements setViewModel to take a
 * GeneralConfirmOtpPresenter, which it keeps in mViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;

public abstract class GeneralConfirmOtpBinding2 extends ViewDataBinding {

    /**
     * A plain protected field, so it stays null until a subclass assigns it.
     */
    protected GeneralConfirmOtpPresenter mViewModel;
    public final Button primaryButton;
    public final ImageView icon;
    public final TextView titleText;
    public final Button leftButton;
    public final Button rightButton;
    public final LinearLayout buttonsLayout;
    /**
     * inputOne to inputSix are declared together, while inputSeven comes after clearableInput,
     * following the constructor's parameter order.
     */
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final EditText inputFive;
    public final EditText inputSix;
    public final CustomEditTextClearable clearableInput;
    public final EditText inputSeven;
    public final ImageView logoIcon;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final ScrollView scrollContainer;
    /**
     * Declared after scrollContainer rather than next to panelOne and panelTwo; match fields by
     * name, not position, when editing.
     */
    public final RelativeLayout panelThree;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * Several parameters share a type (six EditTexts in a row, three RelativeLayouts, four
     * LinearLayouts), so a swapped argument in a subclass still compiles but wires the wrong view
     * to the field.
     */
    protected GeneralConfirmOtpBinding2(final Object bindingComponent, final View root, final int localFieldCount, final Button primaryButton,
                                        final ImageView icon, final TextView titleText, final Button leftButton, final Button rightButton,
                                        final LinearLayout buttonsLayout, final EditText inputOne, final EditText inputTwo, final EditText inputThree,
                                        final EditText inputFour, final EditText inputFive, final EditText inputSix, final CustomEditTextClearable clearableInput,
                                        final EditText inputSeven, final ImageView logoIcon, final LinearLayout layoutOne, final LinearLayout layoutTwo,
                                        final LinearLayout layoutThree, final LinearLayout layoutFour, final RelativeLayout panelOne, final RelativeLayout panelTwo,
                                        final ScrollView scrollContainer, final RelativeLayout panelThree, final TextView labelOne, final TextView labelTwo) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonsLayout = buttonsLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.clearableInput = clearableInput;
        this.inputSeven = inputSeven;
        this.logoIcon = logoIcon;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.scrollContainer = scrollContainer;
        this.panelThree = panelThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * Abstract so each layout variant decides which of these views read from the presenter.
     */
    public abstract void setViewModel(GeneralConfirmOtpPresenter viewModel);

}
