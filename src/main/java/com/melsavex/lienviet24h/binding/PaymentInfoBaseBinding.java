package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentInfoBaseBinding extends ViewDataBinding {
  public final ImageView btnContinue;
  public final LinearLayout llContactGuide;
  public final LinearLayout containerLayout;
  public final RecyclerView rvPayInfo;

  protected PaymentInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnContinue,
      LinearLayout llContactGuide,
      LinearLayout containerLayout,
      RecyclerView rvPayInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.llContactGuide = llContactGuide;
    this.containerLayout = containerLayout;
    this.rvPayInfo = rvPayInfo;
  }
}
