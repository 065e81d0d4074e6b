/*
 * Abstract base for a binding that exposes a container layout and a title text view as public
 * fields. It holds a LoanDetail view model, which subclasses supply through setViewModel and bind
 * themselves.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.LoanDetail;

public abstract class BaseContactBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView title;

    protected LoanDetail viewModel;


    protected BaseContactBinding(Object _bindingComponent, View _root, int _localFieldCount
         , LinearLayout container
         , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }


    public abstract void setViewModel(LoanDetail viewModel);
}
