/*
 * Base type for an item binding that holds a CheckBox, three LinearLayouts and a divider view, and
 * takes a BillParam as its model through an abstract setViewModel. Subclasses supply the views and
 * decide how BillParam values reach them.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillParam;

public abstract class PromotionItemBinding extends ViewDataBinding {

    protected BillParam mViewModel;
    public final CheckBox checkBox;
    public final LinearLayout optionLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    /**
     * Held as a plain View, so any view type in the layout can serve as the divider.
     */
    public final View divider;

    protected PromotionItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final CheckBox checkBox,
                                   final LinearLayout optionLayout, final LinearLayout secondLayout, final LinearLayout thirdLayout,
                                   final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.optionLayout = optionLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.divider = divider;
    }

    public abstract void setViewModel(BillParam viewModel);

}
