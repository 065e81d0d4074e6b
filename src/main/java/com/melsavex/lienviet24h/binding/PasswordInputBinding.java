/*
 * Abstract data-binding base holding final references to a password form's views: three clearable
 * password inputs, a loading container, an icon, a button container, a toolbar and a title text. A
 * subclass passes the views to the constructor and implements setViewModel to bind a
 * ChangePasswordPresenter, which is kept in mViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordPresenter;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class PasswordInputBinding extends ViewDataBinding {
  public final PassWordEditTextClearable confirmPasswordInput;

  public final FrameLayout loadingContainer;

  public final ImageView iconView;

  public final LinearLayout buttonContainer;

  public final CommonToolbar toolbar;

  public final PassWordEditTextClearable newPasswordInput;

  public final PassWordEditTextClearable passwordInput;

  public final TextView titleText;

  protected ChangePasswordPresenter mViewModel;

  /**
   * The parameter order differs from the field order: the confirm, new and current password inputs
   * come first. A subclass must pass the views in exactly this sequence, or the fields will point
   * at the wrong inputs.
   */
  protected PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassWordEditTextClearable confirmPasswordInput, PassWordEditTextClearable newPasswordInput,
      PassWordEditTextClearable passwordInput, FrameLayout loadingContainer, ImageView iconView,
      LinearLayout buttonContainer, CommonToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordInput = confirmPasswordInput;
    this.loadingContainer = loadingContainer;
    this.iconView = iconView;
    this.buttonContainer = buttonContainer;
    this.toolbar = toolbar;
    this.newPasswordInput = newPasswordInput;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ChangePasswordPresenter viewModel);
}
