package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.setting.SettingPresenter;
import com.melsavex.lienviet24h.widget.setting.CommonUser;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for the settings screen: user header, item list and toolbar. It is bound to
 * SettingPresenter through the abstract setViewModel, which subclasses implement.
 */
public abstract class SettingUserListBinding extends ViewDataBinding {

    public final CommonUser userView;

    public final RecyclerView itemList;

    public final CommonToolbar toolbar;

    protected SettingPresenter viewModel;

    protected SettingUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonUser userView, RecyclerView itemList, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.userView = userView;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingPresenter viewModel);

}
