package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage.ConfirmImagePresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base for the image-confirmation step of forgot-password. It holds the views from the layout and
 * leaves binding of ConfirmImagePresenterImpl to the subclass.
 */
public abstract class ImageConfirmForgotPassBinding extends ViewDataBinding {
    public final Button btnFirst;
    public final Button btnSecond;
    public final FrameLayout layoutFrame;
    public final ImageView ivSeven;
    public final ImageView ivOne;
    public final ImageView ivTwo;
    public final ImageView ivThree;
    public final ImageView ivFour;
    public final ImageView ivFive;
    public final ImageView ivSix;

    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;

    public final CommonToolbar toolbar;
    public final ConstraintLayout layoutRoot;
    protected ConfirmImagePresenterImpl mViewModel;
    /**
     * The parameter order differs from the field order: ivSeven comes after layoutTwo, then
     * layoutRoot and toolbar. Subclasses must pass the views in this order. All seven ImageViews
     * share a type, so a swap would still compile.
     */
    protected ImageConfirmForgotPassBinding(Object dataBindingComponent, View root, int localFieldCount, Button btnFirst, Button btnSecond, FrameLayout layoutFrame, ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive, ImageView ivSix, LinearLayout layoutOne, LinearLayout layoutTwo, ImageView ivSeven, ConstraintLayout layoutRoot, CommonToolbar toolbar) {
        super(dataBindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.layoutFrame = layoutFrame;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.ivFive = ivFive;
        this.ivSix = ivSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.ivSeven = ivSeven;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ConfirmImagePresenterImpl ViewModel);

}
