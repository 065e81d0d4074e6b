/*
 * Abstract binding holder for a bill payment screen with a toolbar and a two-option radio group
 * inside a frame. The group and both buttons are exposed as public final fields so callers can
 * read or change the selection directly. A subclass binds a PayTheBillPresenter through
 * setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.paybill.thebill.PayTheBillPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioGroup radioGroup;
    public final CommonToolbar toolbar;
    protected PayTheBillPresenter viewModel;

    protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RadioButton radioFirst, RadioButton radioSecond, RadioGroup radioGroup, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    /**
     * Each concrete subclass decides how the given presenter is kept and applied to the radio
     * buttons.
     */
    public abstract void setViewModel(PayTheBillPresenter viewModel);
}
