/*
 * Declares the abstract binding for a register-style layout. Its public final fields give callers
 * direct access to the checkbox, edit fields, icon, layouts, toolbar and text views, all fixed at
 * construction. A protected CardActivatePresenter field holds the object a concrete subclass binds
 * against, and subclasses supply setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.cardactivate.CardActivatePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RegisterBinding extends ViewDataBinding {

    public final CheckBox rememberCheckBox;

    public final EditText usernameEdit;

    public final EditText passwordEdit;

    public final EditText confirmEdit;

    public final EditText phoneEdit;

    public final ImageView eyeIcon;

    public final RelativeLayout inputLayout;

    public final LinearLayout buttonsLayout;

    public final CommonToolbar toolbar;

    public final TextView hintText;

    public final TextView errorText;

    protected CardActivatePresenter viewModel;

    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox rememberCheckBox, EditText usernameEdit, EditText passwordEdit,
                              EditText confirmEdit, EditText phoneEdit, ImageView eyeIcon,
                              RelativeLayout inputLayout, LinearLayout buttonsLayout, CommonToolbar toolbar,
                              TextView hintText, TextView errorText) {


        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observable
        // registrations. Each view argument is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.rememberCheckBox = rememberCheckBox;
        this.usernameEdit = usernameEdit;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.phoneEdit = phoneEdit;
        this.eyeIcon = eyeIcon;
        this.inputLayout = inputLayout;
        this.buttonsLayout = buttonsLayout;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Nullable, so callers may clear the presenter.
     */
    public abstract void setViewModel(@Nullable CardActivatePresenter viewModel);
}
