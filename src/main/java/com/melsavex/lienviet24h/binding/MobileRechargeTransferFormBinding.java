package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.mobilerecharge.MobileTopupPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * View references for a layout bound to MobileTopupPresenter. All seventeen views are fixed at
 * construction and never reassigned.
 */
public abstract class MobileRechargeTransferFormBinding extends ViewDataBinding {
    public final CustomEditTextClearable inputField;
    public final CurrencyEditText amountField;

    public final ImageView clearIcon;

    public final ImageView infoIcon;

    public final LinearLayout rowContainer;

    public final LinearLayout detailRow;

    public final LinearLayout feeRow;

    public final LinearLayout noteRow;

    public final RecyclerView listView;

    public final RelativeLayout headerLayout;

    public final RecyclerView secondaryList;

    public final ScrollView scrollView;

    public final SourceMoneySpinner sourceSpinner;

    public final HtmlTextView noteText;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView hintText;

    protected MobileTopupPresenter viewModel;

    /**
     * Arguments are assigned by position, so callers must pass the views in exactly this order.
     * Several share a type (four LinearLayouts, two RecyclerViews, three TextViews), so a swap
     * still compiles but wires the wrong view.
     */
    protected MobileRechargeTransferFormBinding(Object bindingComponent, View root,
            int localFieldCount, CustomEditTextClearable inputField, CurrencyEditText amountField, ImageView clearIcon,
            ImageView infoIcon, LinearLayout rowContainer, LinearLayout detailRow, LinearLayout feeRow,
            LinearLayout noteRow, RecyclerView listView, RelativeLayout headerLayout, RecyclerView secondaryList,
            ScrollView scrollView, SourceMoneySpinner sourceSpinner, HtmlTextView noteText, TextView titleText,
            TextView amountText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.amountField = amountField;
        this.clearIcon = clearIcon;
        this.infoIcon = infoIcon;
        this.rowContainer = rowContainer;
        this.detailRow = detailRow;
        this.feeRow = feeRow;
        this.noteRow = noteRow;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.secondaryList = secondaryList;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.noteText = noteText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(MobileTopupPresenter viewModel);

}
