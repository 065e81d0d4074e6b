package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.amountinput.AmountInputViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for an amount entry form with a currency field, a note field and a submit button.
 * The subclass attaches an AmountInputViewModel through setModel.
 */
public abstract class AmountInputCurrencyFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CurrencyEditText amountInput;

  public final CustomEditText noteInput;

  public final FrameLayout contentLayout;

  public final LinearLayout summaryLayout;

  public final ScrollView scrollView;

  public final CommonToolbar toolbar;

  protected AmountInputViewModel model;

  protected AmountInputCurrencyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CurrencyEditText amountInput, CustomEditText noteInput,
      FrameLayout contentLayout, LinearLayout summaryLayout, ScrollView scrollView,
      CommonToolbar toolbar) {
    // The views arrive already looked up and cast, and this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.contentLayout = contentLayout;
    this.summaryLayout = summaryLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setModel(AmountInputViewModel model);
}
