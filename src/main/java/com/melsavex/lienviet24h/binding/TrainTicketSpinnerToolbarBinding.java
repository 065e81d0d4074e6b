package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.ticket.train.TrainTicketPaymentPresenter;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * A payment form for a TrainTicketPaymentPresenter: a source account spinner, a toolbar, and title
 * and amount texts inside a container frame.
 */
public abstract class TrainTicketSpinnerToolbarBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final LinearLayout layoutContent;
    public final SourceMoneySpinner spinnerAccount;
    public final CommonToolbar toolbar;
    public final TextView titleText, amountText;
    protected TrainTicketPaymentPresenter mViewModel;

    /**
     * titleText and amountText are both TextView. Passing them in the wrong order still compiles
     * and swaps what each one shows.
     */
    protected TrainTicketSpinnerToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer,
                                     LinearLayout layoutContent, SourceMoneySpinner spinnerAccount,
                                     CommonToolbar toolbar, TextView titleText, TextView amountText
                                    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.layoutContent = layoutContent;
        this.spinnerAccount = spinnerAccount;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public abstract void setViewModel(TrainTicketPaymentPresenter trainTicketPaymentPresenter);

}
