/*
 * Abstract binding holding two TextViews and a protected DisplayField model. The constructor runs
 * the base ViewDataBinding setup and stores both views, and a subclass implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DisplayField;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView tvFirst;
    public final TextView tvSecond;
    protected DisplayField mViewModel;

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    public abstract void setViewModel(DisplayField displayField);

}
