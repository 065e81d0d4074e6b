/*
 * Abstract binding base that exposes a detail screen's views as public final fields: two buttons,
 * a divider, a container, eight RelativeLayout rows, a toolbar and sixteen TextViews. The
 * constructor only forwards localFieldCount to ViewDataBinding and stores each view as given.
 * setViewModel is left abstract, so a subclass decides how a CardPaymentPresenter is held and
 * bound.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.card.confirm2.CardPaymentPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ReceiptDetailBinding extends ViewDataBinding {

    /**
     * These fields are public and final, so callers reach the views directly and the references
     * cannot be swapped after construction.
     */
    public final Button confirmButton;
    public final Button cancelButton;
    public final View divider;
    public final LinearLayout detailContainer;
    public final RelativeLayout rowDetail1;
    public final RelativeLayout rowDetail2;
    public final RelativeLayout rowDetail3;
    public final RelativeLayout rowDetail4;
    public final RelativeLayout rowDetail5;
    public final RelativeLayout rowDetail6;
    public final RelativeLayout rowDetail7;
    public final RelativeLayout rowDetail8;
    public final CommonToolbar toolbar;
    /**
     * Sixteen text views, each taken from the constructor argument of the same name.
     */
    public final TextView amountText;
    public final TextView dateText;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView referenceText;
    public final TextView bankText;
    public final TextView accountText;
    public final TextView branchText;
    public final TextView noteText;
    public final TextView timeText;
    public final TextView typeText;
    public final TextView limitText;
    public final TextView feeNoteText;
    /**
     * Protected so that a subclass's setViewModel can store the presenter; this base never reads
     * it.
     */
    protected CardPaymentPresenter viewModel;

    /**
     * The subclass must pass the views in exactly this parameter order. Because many of them share
     * a type (RelativeLayout, TextView), a swapped argument would still compile and put data in
     * the wrong view.
     */
    protected ReceiptDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button confirmButton,
                                  Button cancelButton,
                                  View divider,
                                  LinearLayout detailContainer,
                                  RelativeLayout rowDetail1,
                                  RelativeLayout rowDetail2,
                                  RelativeLayout rowDetail3,
                                  RelativeLayout rowDetail4,
                                  RelativeLayout rowDetail5,
                                  RelativeLayout rowDetail6,
                                  RelativeLayout rowDetail7,
                                  RelativeLayout rowDetail8,
                                  CommonToolbar toolbar,
                                  TextView amountText,
                                  TextView dateText,
                                  TextView codeText,
                                  TextView nameText,
                                  TextView statusText,
                                  TextView feeText,
                                  TextView totalText,
                                  TextView referenceText,
                                  TextView bankText,
                                  TextView accountText,
                                  TextView branchText,
                                  TextView noteText,
                                  TextView timeText,
                                  TextView typeText,
                                  TextView limitText,
                                  TextView feeNoteText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.detailContainer = detailContainer;
        this.rowDetail1 = rowDetail1;
        this.rowDetail2 = rowDetail2;
        this.rowDetail3 = rowDetail3;
        this.rowDetail4 = rowDetail4;
        this.rowDetail5 = rowDetail5;
        this.rowDetail6 = rowDetail6;
        this.rowDetail7 = rowDetail7;
        this.rowDetail8 = rowDetail8;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.dateText = dateText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.referenceText = referenceText;
        this.bankText = bankText;
        this.accountText = accountText;
        this.branchText = branchText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.limitText = limitText;
        this.feeNoteText = feeNoteText;
    }

    /**
     * Left to the subclass, which decides how the presenter is stored and whether a rebind
     * follows.
     */
    public abstract void setViewModel(CardPaymentPresenter viewModel);
}
