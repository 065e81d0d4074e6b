/*
 * Declares the views a layout binding exposes as public final fields: a back button, an icon and
 * two text views. It also keeps a protected slot for an OpenGiftPresenter model whose setter,
 * setModel, is left abstract. The constructor passes the observable-field count on to
 * ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.luckydraw.gift.OpenGiftPresenter;

public abstract class LoanCreditBinding extends ViewDataBinding {


    public final ImageButton buttonBack;
    public final ImageView imageIcon;
    public final TextView textTitle;
    public final TextView textSubtitle;
    protected OpenGiftPresenter mItemModel;

    protected LoanCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonBack, ImageView imageIcon, TextView textTitle, TextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public abstract void setModel(OpenGiftPresenter ItemModel);



}
