package com.melsavex.lienviet24h.binding;

import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;

/**
 * Pushes edits from binding.amountInput back to the bill payment view model.
 */
class BillAmountTextChangeListener implements androidx.databinding.InverseBindingListener {
    final CurrencyRecyclerBinding binding;

    BillAmountTextChangeListener(CurrencyRecyclerBinding viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public void onChange() {
        // writes the amount input's text back into viewModel.amountLabel
        String amountInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.etAmount);

        // The view model is read at call time, so edits reach whichever model is current. With no
        // model, or no amountLabel, the text is dropped without error.
        BillPaymentPresenter viewModel = binding.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelAmountLabelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountLabel = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelAmountLabel = viewModel.amountLabel;
            viewModelAmountLabelJavaLangObjectNull = (viewModelAmountLabel) != (null);
            if (viewModelAmountLabelJavaLangObjectNull) {
                viewModelAmountLabel.set(amountInputGetTextString);
            }
        }
    }
}
