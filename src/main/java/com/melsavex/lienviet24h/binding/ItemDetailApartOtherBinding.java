package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.BillParam;

public abstract class ItemDetailApartOtherBinding extends ViewDataBinding {
  public final TextView displayText;
  public final TextView valueText;

  protected BillParam param;

  protected ItemDetailApartOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayText = displayText;
    this.valueText = valueText;
  }

  public abstract void setParam(BillParam param);
}
