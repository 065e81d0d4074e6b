package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.w.buyticket.BuyTicketViewModel;

/**
 * Two-way binding path that copies titleView's current text (the quantity typed) into the view
 * model's amount field, which the binding shows in it.
 */
class TitleInverseListener implements InverseBindingListener {
  final TransferBinding owner;

  TitleInverseListener(TransferBinding owner) {
    this.owner = owner;
  }

  /**
   * The model is read at change time. With no model, or with a null amount field, the typed text is
   * dropped.
   */
  @Override
  public void onChange() {
    String textViewTitleViewGetText = TextViewBindingAdapter.getTextString(this.owner.titleView);
    BuyTicketViewModel buyTicketViewModel = this.owner.viewModel;

    boolean viewModelJavaLangObjectNull = buyTicketViewModel != null;
    if (viewModelJavaLangObjectNull) {
      ObservableField<String> viewModelTitle = buyTicketViewModel.amount;
      boolean viewModelTitleJavaLangObjectNull = viewModelTitle != null;
      if (viewModelTitleJavaLangObjectNull) {
        viewModelTitle.set(textViewTitleViewGetText);
      }
    }
  }
}
