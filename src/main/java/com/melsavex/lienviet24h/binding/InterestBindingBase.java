package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.SavingsInterestOption;

public abstract class InterestBindingBase extends ViewDataBinding {
  public final TextView unitNameText;
  public final LinearLayout llSaving;
  public final TextView interestExpectText;

  protected SavingsInterestOption data;

  protected InterestBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unitNameText,
      LinearLayout llSaving,
      TextView interestExpectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitNameText = unitNameText;
    this.llSaving = llSaving;
    this.interestExpectText = interestExpectText;
  }

  public abstract void setData(SavingsInterestOption data);
}
