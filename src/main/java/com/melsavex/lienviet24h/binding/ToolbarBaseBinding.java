/*
 * Base for a toolbar layout binding that holds the back and action images, the content container
 * and the CommonToolbar as public final fields, plus the PasswordRetrievalSuccessViewModel that
 * subclasses bind. The view references are fixed at construction, and only the view model changes
 * afterwards.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.passwordretrieval.success.PasswordRetrievalSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivAction;
    public final LinearLayout llContent;
    public final CommonToolbar toolbar;

    protected PasswordRetrievalSuccessViewModel mViewModel;

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivBack, ImageView ivAction, LinearLayout llContent, CommonToolbar toolbar) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observables a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAction = ivAction;
        this.llContent = llContent;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PasswordRetrievalSuccessViewModel viewModel);
}
