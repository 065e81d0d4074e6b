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

/**
 * Base binding for a transfer form driven by DomesticTransferPresenter. It holds amount and text
 * inputs, two column containers, a scroll view, source-of-money and searchable spinners, and a
 * GuideToolbar. Each view field is final and set once. The order of the two LinearLayout arguments
 * decides which one becomes leftContainer.
 */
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
  protected DomesticTransferPresenter viewModel;
  
  protected GuideFormViewBinding(Object paramObject, View paramView, int paramInt, CurrencyEditText paramCurrencyEditText, CustomEditText paramCustomEditText, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, ScrollView paramScrollView, SourceMoneySpinner paramSourceMoneySpinner, SearchableSpinner paramSearchableSpinner, GuideToolbar paramGuideToolbar)
  {
    super(paramObject, paramView, paramInt);
    this.amountInput = paramCurrencyEditText;
    this.textInput = paramCustomEditText;
    this.leftContainer = paramLinearLayout1;
    this.rightContainer = paramLinearLayout2;
    this.scrollView = paramScrollView;
    this.sourceSpinner = paramSourceMoneySpinner;
    this.searchSpinner = paramSearchableSpinner;
    this.toolbar = paramGuideToolbar;
  }
  
  /**
   * Implemented by the concrete binding, which keeps the presenter in the protected viewModel
   * field.
   */
  public abstract void setViewModel(DomesticTransferPresenter paramDomesticTransferPresenter);
}
