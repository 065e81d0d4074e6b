package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DisplayColumn;

public abstract class DisplayValueBinding extends ViewDataBinding {
  public final DisplayColumn column;
  public final TextView valueView;

  protected DisplayValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayColumn column,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.column = column;
    this.valueView = valueView;
  }
}
