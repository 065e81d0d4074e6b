/*
 * Holds final references to the buttons, images, layouts and toolbar of a screen used with a
 * FaceAuthViewModel. The root view and observable-field count are passed on to ViewDataBinding.
 * Unlike the other abstract bindings here, it declares a presenter field but no setter for it.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.ekyc.capture.flow.auth.FaceAuthViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class MenuGridBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;
    public final ImageView imageBack;
    public final ImageView imageFlag;
    public final ImageView imageCard;
    public final ImageView imageBank;
    public final ImageView imageHint;
    public final ImageView imageCheck;
    public final ImageView imageClose;
    public final ImageView imageDone;
    public final LinearLayout listLayout;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final CommonToolbar toolbar;
    /**
     * Protected and without an abstract setter, so it stays null unless a subclass assigns it.
     */
    protected FaceAuthViewModel presenter;

    protected MenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, Button cancelButton, ImageView imageBack, ImageView imageFlag,
            ImageView imageCard, ImageView imageBank, ImageView imageHint, ImageView imageCheck,
            ImageView imageClose, ImageView imageDone, LinearLayout listLayout,
            LinearLayout contentLayout, ConstraintLayout rootLayout, CommonToolbar toolbar) {
        // Each view argument is stored exactly as given; nothing here checks for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.imageBack = imageBack;
        this.imageFlag = imageFlag;
        this.imageCard = imageCard;
        this.imageBank = imageBank;
        this.imageHint = imageHint;
        this.imageCheck = imageCheck;
        this.imageClose = imageClose;
        this.imageDone = imageDone;
        this.listLayout = listLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
