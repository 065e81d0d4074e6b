/*
 * Holds final references to a personal-details form's text inputs, gender spinner, avatar image,
 * footer and toolbar, together with an LpbDetailPresenter slot. A generated subclass passes the
 * already inflated views through the protected constructor, and callers then hand over the
 * presenter through setViewModel. The view references are final, so they stay fixed for the
 * binding's lifetime.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailPresenter;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for a personal details form driven by an LpbDetailPresenter; subclasses supply
 * setViewModel.
 */
public abstract class PersonalInfoFormBinding extends ViewDataBinding {

    public final TextView titleText;

    public final EditText nameInput;

    public final EditText phoneInput;

    /**
     * This stays null until an implementation of setViewModel stores the presenter; because it is
     * protected, only subclasses write it.
     */
    protected LpbDetailPresenter viewModel;

    public final EditText emailInput;

    public final EditText addressInput;

    public final ImageView avatarImage;

    public final LinearLayout formContainer;

    public final RelativeLayout footerLayout;

    public final CustomSpinnerLine genderSpinner;

    public final CommonToolbar toolbar;

    /**
     * The views are stored exactly in parameter order with no checks. Several parameters share the
     * EditText type, so a caller that swaps two of them binds the wrong inputs without any error.
     */
    protected PersonalInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, EditText nameInput, EditText phoneInput, EditText emailInput,
        EditText addressInput, ImageView avatarImage, LinearLayout formContainer,
        RelativeLayout footerLayout, CustomSpinnerLine genderSpinner, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.avatarImage = avatarImage;
        this.formContainer = formContainer;
        this.footerLayout = footerLayout;
        this.genderSpinner = genderSpinner;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LpbDetailPresenter viewModel);
}
