/*
 * Abstract base for a row binding that holds an icon, a frame container, a linear container and a
 * label, along with a ChooseAuthenPresenterImpl view model. Subclasses supply the views through
 * the constructor and implement setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenPresenterImpl;

public abstract class ListItemFormBinding extends ViewDataBinding {

    protected ChooseAuthenPresenterImpl viewModel;

    public final ImageView ivIcon;

    public final FrameLayout flContainer;

    public final LinearLayout llContainer;

    public final TextView tvLabel;

    protected ListItemFormBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, FrameLayout flContainer, LinearLayout llContainer, TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.flContainer = flContainer;
        this.llContainer = llContainer;
        this.tvLabel = tvLabel;
    }

    /**
     * Each subclass decides how the presenter is stored and when its views refresh.
     */
    public abstract void setViewModel(ChooseAuthenPresenterImpl viewModel);

}
