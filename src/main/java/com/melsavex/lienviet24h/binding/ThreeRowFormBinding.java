/*
 * A base binding for a recharge-success layout keeps final references to a container, two row
 * layouts, a label and value text pair and a toolbar. It also has a protected
 * SuccessRechargeViewModel slot that subclasses fill through setViewModel. The constructor only
 * stores what the generated subclass passes in.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.recharge.mobile.success.SuccessRechargeViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ThreeRowFormBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final LinearLayout firstRow;

    /**
     * This is null until a subclass's setViewModel assigns it.
     */
    protected SuccessRechargeViewModel viewModel;

    public final LinearLayout secondRow;

    public final CommonToolbar toolbar;

    public final TextView labelText;

    public final TextView valueText;

    protected ThreeRowFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, LinearLayout firstRow, LinearLayout secondRow, CommonToolbar toolbar,
        TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(SuccessRechargeViewModel viewModel);
}
