package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.GiftInfo;

public abstract class GiftItemBindingBase extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public final TextView giftNameView;

  protected GiftInfo giftInfo;

  protected GiftItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView giftNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.giftNameView = giftNameView;
  }

  public abstract void setGiftInfo(GiftInfo giftInfo);
}
