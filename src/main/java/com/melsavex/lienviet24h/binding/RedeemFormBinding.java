/*
 * Abstract data-binding base for a form layout with an accept button, a currency amount input, an
 * icon, a list, a toolbar and two text views, bound to an OpenLoanPresenter. The constructor
 * passes the root and the observed-field count to ViewDataBinding and then stores the view
 * references handed in by a concrete subclass; setViewModel is abstract.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.openloan.OpenLoanPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RedeemFormBinding extends ViewDataBinding {
  public final Button btnAccept;

  public final CurrencyEditText amountInput;

  public final ImageView icon;

  public final LinearLayout contentLayout;

  public final RelativeLayout rootLayout;

  public final RecyclerView itemsList;

  public final CommonToolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Bound presenter, protected so the subclass that implements setViewModel can keep it.
   */
  protected OpenLoanPresenter mViewModel;

  /**
   * Views arrive already inflated and typed; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected RedeemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, CurrencyEditText amountInput, ImageView icon, LinearLayout contentLayout,
      RelativeLayout rootLayout, RecyclerView itemsList, CommonToolbar toolbar, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.amountInput = amountInput;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.itemsList = itemsList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(OpenLoanPresenter viewModel);
}
