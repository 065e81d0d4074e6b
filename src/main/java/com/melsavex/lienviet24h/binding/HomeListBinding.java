/*
 * Abstract binding base that keeps a RecyclerView and a CommonToolbar and leaves setViewModel for
 * a subclass to implement; viewModel is the protected AccountPresenterImpl field that the subclass
 * can fill.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.menu.account.AccountPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class HomeListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    protected AccountPresenterImpl viewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected HomeListBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView recyclerView,
                              CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AccountPresenterImpl viewModel);
}
