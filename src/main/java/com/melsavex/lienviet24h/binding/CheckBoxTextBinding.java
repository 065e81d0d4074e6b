/*
 * Abstract binding holder for a check box row with a title and subtitle, keeping the views as
 * public final fields set once in the constructor. A subclass implements setViewModel to bind a
 * BillInfo to them.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillInfo;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    protected BillInfo viewModel;

    protected CheckBoxTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(BillInfo viewModel);
}
