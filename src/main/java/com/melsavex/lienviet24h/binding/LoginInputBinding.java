/*
 * Abstract holder for a login input layout's views: three EditTexts, five ImageViews, title,
 * message and action text views, a ScrollView, a CommonToolbar and a plain View. It also keeps the
 * LoginViewModel that a concrete subclass receives through setViewModel and binds.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.input.LoginViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class LoginInputBinding extends ViewDataBinding {

  public final TextView actionText;

  public final EditText editOne;

  public final EditText editThree;

  public final EditText editTwo;

  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  /**
   * Filled from the constructor's iconView parameter.
   */
  public final ImageView iocnView;

  public final TextView messageText;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final CommonToolbar toolbar;

  public final View viewLine;

  /**
   * Named mInputViewModel rather than mViewModel, so subclasses must read and write it under this
   * name.
   */
  protected LoginViewModel mInputViewModel;

  /**
   * Each view argument is stored in its field one by one; the third argument goes to
   * ViewDataBinding unchanged.
   */
  protected LoginInputBinding(Object obj, View view, int unused, TextView actionText,
                              ImageView iconView, EditText editOne, EditText editTwo, EditText editThree, ImageView imageOne,
                              ImageView imageTwo, ImageView imageThree, ImageView imageFour, TextView messageText,
                              ScrollView scrollView, CommonToolbar toolbar, TextView titleText, View viewLine) {
    super(obj, view, unused);
    this.actionText = actionText;
    this.iocnView = iconView;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

}
