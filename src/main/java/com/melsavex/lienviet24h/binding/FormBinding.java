/*
 * Abstract binding base that exposes sixteen views of a bank account linking form as public final
 * fields: four inputs with their four images, the layouts, a scroll view, a bank spinner and a
 * toolbar. It also keeps the WooriBankLinkViewModel for subclasses. A concrete subclass builds it
 * by passing in the views it located and implements setViewModel to supply the model.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkViewModel;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class FormBinding extends ViewDataBinding {
  public final EditText inputOne;
  public final EditText inputTwo;
  public final EditText inputThree;
  public final EditText inputFour;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final LinearLayout contentLayout;
  public final ScrollView scrollView;
  public final SearchableSpinner bankSpinner;
  public final CommonToolbar toolbar;
  public final LinearLayout layoutAccountHolderName;
  public final LinearLayout layoutAccountNumber;
  public final LinearLayout layoutCustomerName;
  public final LinearLayout layoutUniqueValue;
  /**
   * Starts null; the abstract setViewModel is the only setter declared for it here.
   */
  protected WooriBankLinkViewModel viewModel;

  protected FormBinding(Object bindingComponent, View root, int localFieldCount,
      EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      LinearLayout contentLayout, ScrollView scrollView, SearchableSpinner bankSpinner,
      CommonToolbar toolbar, LinearLayout layoutAccountHolderName, LinearLayout layoutAccountNumber,
      LinearLayout layoutCustomerName, LinearLayout layoutUniqueValue) {
    // localFieldCount is the number of observable fields the subclass registers for change
    // tracking; the views are stored as passed, with no null checks.
    super(bindingComponent, root, localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.bankSpinner = bankSpinner;
    this.toolbar = toolbar;
    this.layoutAccountHolderName = layoutAccountHolderName;
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutUniqueValue = layoutUniqueValue;
  }

  public abstract void setViewModel(WooriBankLinkViewModel viewModel);
}
