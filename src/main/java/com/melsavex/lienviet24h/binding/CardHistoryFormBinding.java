package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class CardHistoryFormBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout transactionTypeLayout;

  public final LinearLayout timePeriodLayout;

  public final LinearLayout cardLayout;

  public final LinearLayout productCategoryLayout;

  public final LinearLayout startDateLayout;

  public final LinearLayout endDateLayout;

  public final RecyclerView transactionList;

  public final RecyclerView productCategoryList;

  public final CustomSpinner transactionTypeSpinner;

  public final CustomSpinner timePeriodSpinner;

  public final CustomSpinner cardSpinner;

  public final CustomSpinner productCategorySpinner;

  public final CommonToolbar toolbar;

  public final TextView startDateText;

  public final TextView endDateText;

  public final TextView cardNumberText;

  public final TextView cardBalanceText;

  public final TextView titleText;

  public final TextView periodText;

  public final TextView emptyText;

  public final View divider;

  @Bindable
  protected CardHistoryViewModel viewModel;

  /**
   * Twenty-one views followed by divider. Many share a type, so a swapped argument in the subclass
   * call would still compile; keep the order in step with that call.
   */
  protected CardHistoryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         Button actionButton, LinearLayout transactionTypeLayout, LinearLayout timePeriodLayout,
                         LinearLayout cardLayout, LinearLayout productCategoryLayout, LinearLayout startDateLayout,
                         LinearLayout endDateLayout, RecyclerView transactionList, RecyclerView productCategoryList,
                         CustomSpinner transactionTypeSpinner, CustomSpinner timePeriodSpinner,
                         CustomSpinner cardSpinner, CustomSpinner productCategorySpinner, CommonToolbar toolbar,
                         TextView startDateText, TextView endDateText, TextView cardNumberText,
                         TextView cardBalanceText, TextView titleText, TextView periodText, TextView emptyText,
                         View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.transactionTypeLayout = transactionTypeLayout;
    this.timePeriodLayout = timePeriodLayout;
    this.cardLayout = cardLayout;
    this.productCategoryLayout = productCategoryLayout;
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.transactionList = transactionList;
    this.productCategoryList = productCategoryList;
    this.transactionTypeSpinner = transactionTypeSpinner;
    this.timePeriodSpinner = timePeriodSpinner;
    this.cardSpinner = cardSpinner;
    this.productCategorySpinner = productCategorySpinner;
    this.toolbar = toolbar;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.cardNumberText = cardNumberText;
    this.cardBalanceText = cardBalanceText;
    this.titleText = titleText;
    this.periodText = periodText;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  /**
   * Accepts null. What null does to the views is up to the implementing class.
   */
  public abstract void setViewModel(@Nullable CardHistoryViewModel viewModel);

}
