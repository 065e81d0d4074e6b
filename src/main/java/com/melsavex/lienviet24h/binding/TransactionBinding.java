/*
 * Base data-binding class for a confirmation screen, bound to a CardConfirmPresenter. It holds a
 * header, content area, toolbar, and a title and value text. The concrete subclass resolves these
 * views from the inflated layout, passes them to this constructor and implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.card.confirm.CardConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class TransactionBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final CommonToolbar toolbar;
    public final TextView titleText;
    public final TextView valueText;
    protected CardConfirmPresenter viewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding, which uses the field count to
     * size its observed slots. The remaining arguments become the public view fields.
     */
    protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RelativeLayout headerLayout, CommonToolbar toolbar, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(CardConfirmPresenter viewModel);

}
