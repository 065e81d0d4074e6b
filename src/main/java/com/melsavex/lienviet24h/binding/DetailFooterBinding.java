/*
 * Holds the views of a detail row and footer, five in all: a checkbox, a container and three text
 * views. It also holds a LoanSavingsInfo view model. Subclasses store the model and apply it in
 * setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.LoanSavingsInfo;

public abstract class DetailFooterBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @Nullable
    protected LoanSavingsInfo viewModel;

    /**
     * The argument order is title, subtitle, then note, which differs from the field order.
     * Callers must pass the views in this order.
     */
    protected DetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, LinearLayout container, TextView titleText, TextView subtitleText,
            TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }

    /**
     * The model may be null; how null is shown is left to the subclass.
     */
    public abstract void setViewModel(@Nullable LoanSavingsInfo viewModel);
}
