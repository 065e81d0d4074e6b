package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.w.buyticket.BuyTicketViewModel;

public abstract class FragmentPurchaseCodeTransferBinding extends ViewDataBinding {
  public final TextView titleView;

  protected BuyTicketViewModel mViewModel;

  protected FragmentPurchaseCodeTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(BuyTicketViewModel viewModel);
}
