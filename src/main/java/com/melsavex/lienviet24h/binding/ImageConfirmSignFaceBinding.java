package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm.ConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base for the generated bindings of this layout. It holds the views a subclass maps and the
 * ConfirmPresenter that subclass binds.
 */
public abstract class ImageConfirmSignFaceBinding extends ViewDataBinding {

    public final Button btnFirst;
    public final Button btnSecond;
    public final FrameLayout flContainer;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final ImageView ivIcon4;
    public final ImageView ivIcon5;
    public final ImageView ivIcon6;
    public final ImageView ivIcon7;
    public final LinearLayout llBottom;
    public final LinearLayout llTop;
    public final ConstraintLayout clRoot;
    public final CommonToolbar toolbar;
    protected ConfirmPresenter mViewModel;

    /**
     * Parameter order differs from field order: llTop comes before llBottom, and ivIcon7 comes
     * after both. Subclasses must pass the views in this order. Swapping two arguments of the same
     * type still compiles but binds the wrong views.
     */
    protected ImageConfirmSignFaceBinding(Object bindingComponent, View root, int localFieldCount, Button btnFirst, Button btnSecond, FrameLayout flContainer, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5, ImageView ivIcon6, LinearLayout llTop, LinearLayout llBottom, ImageView ivIcon7, ConstraintLayout clRoot, CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.flContainer = flContainer;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.ivIcon6 = ivIcon6;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.ivIcon7 = ivIcon7;
        this.clRoot = clRoot;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ConfirmPresenter viewModel);
}
