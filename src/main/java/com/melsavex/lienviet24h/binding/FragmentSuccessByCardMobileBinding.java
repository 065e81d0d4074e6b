package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.cardsuccess.CardSuccessViewModel;

public abstract class FragmentSuccessByCardMobileBinding extends ViewDataBinding {
  public final LinearLayout otherNetworkCardLayout;
  public final LinearLayout otherNetworkLayout;
  public final LinearLayout viettelCardLayout;
  public final LinearLayout viettelLayout;

  protected CardSuccessViewModel mViewModel;

  protected FragmentSuccessByCardMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout otherNetworkCardLayout,
      LinearLayout otherNetworkLayout,
      LinearLayout viettelCardLayout,
      LinearLayout viettelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherNetworkCardLayout = otherNetworkCardLayout;
    this.otherNetworkLayout = otherNetworkLayout;
    this.viettelCardLayout = viettelCardLayout;
    this.viettelLayout = viettelLayout;
  }

  public abstract void setViewModel(CardSuccessViewModel viewModel);
}
