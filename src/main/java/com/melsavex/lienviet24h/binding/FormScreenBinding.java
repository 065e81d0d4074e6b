/*
 * Abstract data-binding base for a form screen that holds final references to two buttons, seven
 * EditTexts, a frame container and a toolbar, plus a ConfirmEmailPresenterImpl view model. A
 * concrete subclass resolves the views, passes them to this constructor and implements
 * setViewModel; its bindings then read the protected viewModel field.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class FormScreenBinding extends ViewDataBinding {

  public final Button saveButton;

  public final Button cancelButton;

  public final EditText inputFirst;

  public final EditText inputSecond;

  public final EditText inputThird;

  public final EditText inputFourth;

  public final EditText inputFifth;

  public final EditText inputSixth;

  public final FrameLayout containerFrame;

  public final EditText inputSeventh;

  public final CommonToolbar toolbar;

  /**
   * Protected so the concrete binding's setViewModel can store it and its bindings can read it; it
   * is null until a subclass assigns it.
   */
  protected ConfirmEmailPresenterImpl viewModel;

  protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button cancelButton, EditText inputFirst, EditText inputSecond,
      EditText inputThird, EditText inputFourth, EditText inputFifth, EditText inputSixth,
      FrameLayout containerFrame, EditText inputSeventh, CommonToolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass may register
    // through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.inputSixth = inputSixth;
    this.containerFrame = containerFrame;
    this.inputSeventh = inputSeventh;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides how a new presenter marks its bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(ConfirmEmailPresenterImpl viewModel);
}
