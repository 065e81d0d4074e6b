package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillInfo;

public abstract class BillBaseBinding extends ViewDataBinding {
  public final CheckBox checkBoxSelect;
  public final RadioButton billCheckBox;
  public final LinearLayout layoutChildren;
  public final LinearLayout divider;
  public final View billInfo;

  protected BillInfo mBillItem;

  protected BillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelect,
      RadioButton billCheckBox,
      LinearLayout layoutChildren,
      LinearLayout divider,
      View billInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.billCheckBox = billCheckBox;
    this.layoutChildren = layoutChildren;
    this.divider = divider;
    this.billInfo = billInfo;
  }

  public abstract void setBillItem(BillInfo billItem);
}
