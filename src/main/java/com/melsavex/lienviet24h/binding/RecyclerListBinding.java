/*
 * Abstract data-binding holder for a list screen with a footer action button. It keeps the button,
 * footer, RecyclerView and toolbar, and has a bindable ConfirmSavingPresenterImpl slot. A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel to
 * attach the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.savingconfirm.ConfirmSavingPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonAction;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonToolbar toolbar;


    @Bindable
    protected ConfirmSavingPresenterImpl mViewModel;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonAction
            , LinearLayout footer
            , RecyclerView recyclerView
            , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Takes null, so implementations must evaluate their expressions with no presenter present.
     */
    public abstract void setViewModel(@Nullable ConfirmSavingPresenterImpl viewModel);

}
