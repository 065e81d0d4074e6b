package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentInfoBaseBinding extends ViewDataBinding {
  public final ImageView ivContact;
  public final LinearLayout llContactGuide;
  public final LinearLayout containerLayout;
  public final RecyclerView rvPayInfo;
  public final Button btnContinue;

  protected PaymentInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContact,
      LinearLayout llContactGuide,
      LinearLayout containerLayout,
      RecyclerView rvPayInfo,
      Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContact = ivContact;
    this.llContactGuide = llContactGuide;
    this.containerLayout = containerLayout;
    this.rvPayInfo = rvPayInfo;
    this.btnContinue = btnContinue;
  }
}
