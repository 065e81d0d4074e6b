package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.cardregister.CardRegisterPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RefillFormBindingBase extends ViewDataBinding {
  public final Button btnCancel;
  public final Button confirmButton;
  public final TextView btnTermsOfService;
  public final CheckBox cbTermsOfService;
  public final EditText etEmail;
  public final EditText etFullName;
  public final CurrencyEditTextClearable etRefillAmount;
  public final View lineBottom;
  public final LinearLayout llAction;
  public final RadioButton rbAmount100;
  public final RadioButton rbAmount1000;
  public final RadioButton rbAmount200;
  public final RadioButton rbAmount300;
  public final RadioButton rbAmount3000;
  public final RadioButton rbAmount500;
  public final RadioGroup rgAmount1;
  public final RadioGroup rgAmount2;
  public final SourceMoneySpinner sourceMoneySpinner;
  public final CustomSpinner customSpinner;
  public final CommonToolbar toolbar;
  public final TextView tvBranch;

  protected CardRegisterPresenterImpl mViewModel;

  protected RefillFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button confirmButton,
      TextView btnTermsOfService,
      CheckBox cbTermsOfService,
      EditText etEmail,
      EditText etFullName,
      CurrencyEditTextClearable etRefillAmount,
      View lineBottom,
      LinearLayout llAction,
      RadioButton rbAmount100,
      RadioButton rbAmount1000,
      RadioButton rbAmount200,
      RadioButton rbAmount300,
      RadioButton rbAmount3000,
      RadioButton rbAmount500,
      RadioGroup rgAmount1,
      RadioGroup rgAmount2,
      SourceMoneySpinner sourceMoneySpinner,
      CustomSpinner customSpinner,
      CommonToolbar toolbar,
      TextView tvBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.confirmButton = confirmButton;
    this.btnTermsOfService = btnTermsOfService;
    this.cbTermsOfService = cbTermsOfService;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etRefillAmount = etRefillAmount;
    this.lineBottom = lineBottom;
    this.llAction = llAction;
    this.rbAmount100 = rbAmount100;
    this.rbAmount1000 = rbAmount1000;
    this.rbAmount200 = rbAmount200;
    this.rbAmount300 = rbAmount300;
    this.rbAmount3000 = rbAmount3000;
    this.rbAmount500 = rbAmount500;
    this.rgAmount1 = rgAmount1;
    this.rgAmount2 = rgAmount2;
    this.sourceMoneySpinner = sourceMoneySpinner;
    this.customSpinner = customSpinner;
    this.toolbar = toolbar;
    this.tvBranch = tvBranch;
  }

  public abstract void setViewModel(CardRegisterPresenterImpl viewModel);
}
