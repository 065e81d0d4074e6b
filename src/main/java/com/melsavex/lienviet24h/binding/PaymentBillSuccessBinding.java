/*
 * Abstract binding base for a bill-payment success screen. It exposes four check boxes, five
 * linear layouts, a RecyclerView, the toolbar and a title text, and holds the
 * PaymentSuccessPresenter the layout binds to. The concrete subclass locates the views, passes
 * them to the constructor once and implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.paymentbill.success.PaymentSuccessPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class PaymentBillSuccessBinding extends ViewDataBinding {
    /**
     * Null until assigned, so subclass code that reads it while binding must check for null first.
     */
    protected PaymentSuccessPresenter viewModel;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final CheckBox checkBoxThird;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Several parameters share a type (four CheckBoxes, then five LinearLayouts), so swapping two
     * arguments compiles but attaches the wrong view to a field. The order must match the
     * subclass's call exactly.
     */
    protected PaymentBillSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, RecyclerView recyclerView, CommonToolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable PaymentSuccessPresenter viewModel);
}
