/*
 * Abstract data-binding base holding final references to a form's views: a submit button, an
 * agreement checkbox, a currency amount input, a loading container, three rows, a source-money
 * spinner and a toolbar. A subclass passes the views in constructor order and implements
 * setViewModel, and its bindings read the BankCardLinkPresenter kept in mViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.bankcard.link.BankCardLinkPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class GuideFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CheckBox agreeCheckBox;

  public final CurrencyEditText amountInput;

  public final FrameLayout loadingContainer;

  public final RelativeLayout firstRow;

  public final RelativeLayout secondRow;

  public final RelativeLayout thirdRow;

  public final SourceMoneySpinner sourceSpinner;

  public final GuideToolbar toolbar;

  /**
   * Starts as null until a subclass assigns it.
   */
  protected BankCardLinkPresenter mViewModel;

  protected GuideFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreeCheckBox, CurrencyEditText amountInput,
      FrameLayout loadingContainer, RelativeLayout firstRow, RelativeLayout secondRow,
      RelativeLayout thirdRow, SourceMoneySpinner sourceSpinner, GuideToolbar toolbar) {
    // The local field count tells ViewDataBinding how many observable slots the subclass will
    // register; the views are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.amountInput = amountInput;
    this.loadingContainer = loadingContainer;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.sourceSpinner = sourceSpinner;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(BankCardLinkPresenter viewModel);
}
