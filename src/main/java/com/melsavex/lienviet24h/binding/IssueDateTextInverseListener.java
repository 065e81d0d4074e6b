package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;

/**
 * Two-way listener that copies the edited text of inputEditText into the profile view model's
 * issueDate.
 */
class IssueDateTextInverseListener implements InverseBindingListener {

  final EkycProfileBinding binding;

  IssueDateTextInverseListener(EkycProfileBinding binding) {
    this.binding = binding;
  }

  /**
   * The text is read even when it cannot be stored. With no view model, or with issueDate null,
   * nothing is written, so an edit made before setViewModel is dropped.
   */
  @Override
  public void onChange() {
    // Writes the edited text back into viewModel.issueDate
    String text = TextViewBindingAdapter.getTextString(binding.inputEditText);
    // viewModel.issueDate
    ObservableField<java.lang.String> viewModelIssueDate = null;
    // binding.viewModel
    EkycInfoConfirmViewModel viewModel = binding.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.issueDate != null
    boolean viewModelIssueDateJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModelIssueDate = viewModel.issueDate;

      viewModelIssueDateJavaLangObjectNull = (viewModelIssueDate) != (null);
      if (viewModelIssueDateJavaLangObjectNull) {
        viewModelIssueDate.set(text);
      }
    }
  }
}
