package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmPresenter;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;

public abstract class AuthenConfirmBinding extends ViewDataBinding {
  public final EditText etTransactionTime;
  public final OtpInput otpInput;
  public final ScrollView scrollView;

  protected AuthenConfirmPresenter mViewModel;
  protected AuthenConfirmPresenter presenter;

  protected AuthenConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTransactionTime,
      OtpInput otpInput,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTransactionTime = etTransactionTime;
    this.otpInput = otpInput;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(AuthenConfirmPresenter viewModel);

  public abstract void setPresenter(AuthenConfirmPresenter presenter);
}
