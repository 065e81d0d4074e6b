package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.GiftInfo;

public abstract class GiftItemBindingBase extends ViewDataBinding {
  public final LinearLayout containerLayout;
  public final TextView textView2;

  protected GiftInfo giftInfo;

  protected GiftItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.textView2 = textView2;
  }

  public abstract void setGiftInfo(GiftInfo giftInfo);
}
