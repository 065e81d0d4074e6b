/*
 * Declares the views and the SubSettingPresenterImpl slot for a layout holding a CommonUser view,
 * a list and a toolbar. A subclass passes the mapped views into the constructor and implements
 * setViewModel and the binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.subsetting.SubSettingPresenterImpl;
import com.melsavex.lienviet24h.widget.setting.CommonUser;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class UserListBinding extends ViewDataBinding {
    // views
    public final CommonUser userView;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    // variables
    protected SubSettingPresenterImpl mViewModel;

    protected UserListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonUser userView
            , RecyclerView recyclerView
            , CommonToolbar toolbar
    ) {
        // _localFieldCount goes to ViewDataBinding and sets the number of observable registration
        // slots for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.userView = userView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SubSettingPresenterImpl viewModel);

}
