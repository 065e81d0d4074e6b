/*
 * Abstract data-binding base for one layout: it keeps final typed references to six views and a
 * bindable model field, while a concrete subclass supplies setModel and the actual binding logic.
 * The constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding before storing the views, so the fields are set before any subclass code runs.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.card.authen.AuthenViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;

public abstract class CardAuthenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomEditTextClearable cardNumberInput;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView nextButton;
    @Bindable
    protected AuthenViewModel mModel;

    protected CardAuthenBinding(Object bindingComponent, View root, int localFieldCount, ImageView cardImage, TextView titleText, CustomEditTextClearable cardNumberInput, ImageView iconImage, LinearLayout buttonLayout, TextView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardImage = cardImage;
        this.titleText = titleText;
        this.cardNumberInput = cardNumberInput;
        this.iconImage = iconImage;
        this.buttonLayout = buttonLayout;
        this.nextButton = nextButton;
    }

    /**
     * Left to the concrete binding; the Nullable annotation means a null model must be accepted.
     */
    public abstract void setModel(@Nullable AuthenViewModel model);

}
