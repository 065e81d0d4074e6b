/*
 * Holds references to a check box, three linear-layout sections and a divider for one list item,
 * plus the BillSummary it binds to; a subclass implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillSummary;

public abstract class ItemDepositBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final View divider;

    /**
     * This class never assigns it; it stays null until a subclass's setViewModel stores a
     * BillSummary.
     */
    protected BillSummary viewModel;

    protected ItemDepositBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkBox, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.checkBox = checkBox;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.divider = divider;
    }

    public abstract void setViewModel(BillSummary data);
}
