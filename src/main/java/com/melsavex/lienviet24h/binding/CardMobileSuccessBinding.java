package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.cardsuccess.CardSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binding for the card result layout bound to a CardSuccessViewModel: a toolbar, the card code
 * text and the call, share and copy buttons. The other views are passed in the layout's order.
 */
public abstract class CardMobileSuccessBinding extends ViewDataBinding {
    public final TextView callButton;

    public final TextView shareButton;

    public final LinearLayout copyButton;

    public final CommonToolbar toolbar;

    public final TextView cardCodeText;

    protected CardSuccessViewModel viewModel;

    protected CardMobileSuccessBinding(Object bindingComponent, View root, int localFieldCount,
            TextView callButton, TextView shareButton, LinearLayout llBottom, LinearLayout copyButton,
            LinearLayout lnCardInfo, LinearLayout lnPhoneNum, LinearLayout lnSoLuong,
            LinearLayout lnTransfersBank, CommonToolbar toolbar, TextView tvCall, TextView tvClose,
            TextView txt, TextView cardCodeText, TextView txtSerial) {
        super(bindingComponent, root, localFieldCount);
        this.callButton = callButton;
        this.shareButton = shareButton;
        this.copyButton = copyButton;
        this.toolbar = toolbar;
        this.cardCodeText = cardCodeText;
    }

    public abstract void setViewModel(@Nullable CardSuccessViewModel viewModel);
}
