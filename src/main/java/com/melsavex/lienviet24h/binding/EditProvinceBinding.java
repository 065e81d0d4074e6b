package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

public abstract class EditProvinceBinding extends ViewDataBinding {
  public final TextView editProvince;

  protected EditPersonalInfoViewModel mModel;

  protected EditProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProvince = editProvince;
  }

  public abstract void setModel(EditPersonalInfoViewModel model);
}
