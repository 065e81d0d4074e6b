package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillInfo;

public abstract class BillBaseBinding extends ViewDataBinding {
  public final CheckBox checkBoxSelect;
  public final RadioButton divider;
  public final LinearLayout radioSelect;
  public final LinearLayout billCheckBox;
  public final View layoutChildren;

  protected BillInfo mBillItem;

  protected BillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelect,
      RadioButton divider,
      LinearLayout radioSelect,
      LinearLayout billCheckBox,
      View layoutChildren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.divider = divider;
    this.radioSelect = radioSelect;
    this.billCheckBox = billCheckBox;
    this.layoutChildren = layoutChildren;
  }

  public abstract void setBillItem(BillInfo billItem);
}
