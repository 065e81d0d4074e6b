package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

public abstract class EditPersonalInfoBinding2 extends ViewDataBinding {
  public final View editProvince;

  protected EditPersonalInfoViewModel mModel;

  protected EditPersonalInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View editProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProvince = editProvince;
  }

  public abstract void setModel(EditPersonalInfoViewModel model);
}
