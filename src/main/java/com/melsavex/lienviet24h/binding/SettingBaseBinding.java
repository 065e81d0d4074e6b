package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.setting.SettingPresenterImpl;
import com.melsavex.lienviet24h.widget.setting.CommonUser;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SettingBaseBinding extends ViewDataBinding {
  public final CommonUser commonUser;
  public final RecyclerView rvSettings;
  public final CommonToolbar toolbar;

  protected SettingPresenterImpl viewModel;

  protected SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonUser commonUser,
      RecyclerView rvSettings,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUser = commonUser;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SettingPresenterImpl viewModel);
}
