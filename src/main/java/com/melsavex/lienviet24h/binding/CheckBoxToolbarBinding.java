/*
 * Abstract binding holder that exposes a layout's check box, common toolbar and label text as
 * public final fields. It also declares a DepositSuccessPresenter variable whose setter a concrete
 * binding must implement.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.deposit.success.DepositSuccessPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class CheckBoxToolbarBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  
  public final CommonToolbar toolbar;
  
  public final TextView labelText;
  
  protected CheckBoxToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, CommonToolbar toolbar, TextView labelText) {
    // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.toolbar = toolbar;
    this.labelText = labelText;
  }
  
  protected DepositSuccessPresenter viewModel;
  
  public abstract void setViewModel(DepositSuccessPresenter viewModel);
}
