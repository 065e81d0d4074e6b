/*
 * Abstract base for a layout with a button, a content layout and a toolbar, plus a slot for a
 * LinkOtherCardSuccessViewModel. A subclass supplies the views through this constructor and
 * implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success.LinkOtherCardSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class LinkCardSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommonToolbar toolbar;

    /**
     * Only subclasses assign this, through their setViewModel, and their binding pass can read it.
     */
    protected LinkOtherCardSuccessViewModel viewModel;

    protected LinkCardSuccessBinding(Object _bindingComponent, View root, int localFieldCount, Button button, LinearLayout contentLayout, CommonToolbar toolbar) {
        // localFieldCount reserves that many observable slots in ViewDataBinding for the subclass.
        super(_bindingComponent, root, localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LinkOtherCardSuccessViewModel ViewModel);
}
