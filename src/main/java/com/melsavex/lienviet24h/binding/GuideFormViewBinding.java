/*
 * Abstract data-binding holder for a form screen. A subclass constructor hands in the amount and
 * text inputs, two side containers, the scroll view, the source and searchable spinners and the
 * toolbar, and they are stored as final fields. The presenter slot stays empty until setViewModel
 * is implemented and called.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.domestic.DomesticTransferPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class GuideFormViewBinding extends ViewDataBinding
{
  public final CurrencyEditText amountInput;
  public final CustomEditText textInput;
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  public final ScrollView scrollView;
  public final SourceMoneySpinner sourceSpinner;
  public final SearchableSpinner searchSpinner;
  public final GuideToolbar toolbar;
  /**
   * The constructor never sets this field, so it holds null until something assigns a presenter.
   */
  protected DomesticTransferPresenter viewModel;
  
  protected GuideFormViewBinding(Object bindingComponent, View root, int localFieldCount, CurrencyEditText amountInput, CustomEditText textInput, LinearLayout leftContainer, LinearLayout rightContainer, ScrollView scrollView, SourceMoneySpinner sourceSpinner, SearchableSpinner searchSpinner, GuideToolbar toolbar)
  {
    // The superclass gets the binding component, the root view and the count of observed fields
    // before any view reference is stored.
    super(bindingComponent, root, localFieldCount);
    this.amountInput = amountInput;
    this.textInput = textInput;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.scrollView = scrollView;
    this.sourceSpinner = sourceSpinner;
    this.searchSpinner = searchSpinner;
    this.toolbar = toolbar;
  }
  
  public abstract void setViewModel(DomesticTransferPresenter viewModel);
}
