package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.sendmoney.success.SuccessSendMoneyPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the views of a toolbar-and-list layout; subclasses bind a SuccessSendMoneyPresenterImpl to
 * them.
 */
public abstract class SendMoneySuccessListToolbarBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    public final TextView titleView;
    /**
     * Set by the subclass's setViewModel and read during its bindings.
     */
    protected SuccessSendMoneyPresenterImpl viewModel;

    protected SendMoneySuccessListToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout frameLayout, RecyclerView recyclerView, CommonToolbar toolbar, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }


    public abstract void setViewModel(SuccessSendMoneyPresenterImpl viewModel);
}
