/*
 * Holds typed references to the views of a forgot-password screen (icon, content and button rows,
 * toolbar, title and message texts) and to the presenter bound to them. A concrete subclass passes
 * the resolved views to the constructor once and implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.unlockaccount.forgotpasswordlockaccount.ForgotPassWordPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read the presenter when binding; it stays null until
     * setViewModel assigns it.
     */
    protected ForgotPassWordPresenter mViewModel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * _localFieldCount is handed to ViewDataBinding to reserve that many observable slots for the
     * subclass.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView icon, LinearLayout contentLayout,
                                    LinearLayout buttonsLayout, CommonToolbar toolbar,
                                    TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.buttonsLayout = buttonsLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable ForgotPassWordPresenter viewModel);

}
