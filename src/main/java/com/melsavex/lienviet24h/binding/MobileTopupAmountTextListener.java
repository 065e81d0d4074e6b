package com.melsavex.lienviet24h.binding;

/**
 * Copies the text of amountField into owner.viewModel.amount each time the view reports an edit.
 */
class MobileTopupAmountTextListener implements androidx.databinding.InverseBindingListener {
        final RechargeFormBinding owner;
        MobileTopupAmountTextListener (RechargeFormBinding object) {
            this.owner = object;
        }
        @Override
        public void onChange() {
            // Inverse of owner.amountField.getText()
            java.lang.String androidXDatabindingViewDataBindingAmountFieldGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.amountField);
            // owner.viewModel != null
            boolean ownerViewModelJavaLangObjectNull = false;
            // owner.viewModel
            com.melsavex.lienviet24h.h.mobilerecharge.MobileTopupPresenter ownerViewModel = owner.viewModel;
            // owner.viewModel.amount != null
            boolean ownerViewModelGetAmountJavaLangObjectNull = false;
            // owner.viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> ownerViewModelAmount = null;

            ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
            // If the view model or its amount field is null, the edit is dropped.
            if (ownerViewModelJavaLangObjectNull) {


                ownerViewModelAmount = ownerViewModel.amount;

                ownerViewModelGetAmountJavaLangObjectNull = (ownerViewModelAmount) != (null);
                if (ownerViewModelGetAmountJavaLangObjectNull) {


                    // The text is stored exactly as getTextString returns it, with no parsing.
                    ownerViewModelAmount.set(androidXDatabindingViewDataBindingAmountFieldGetText);
                }
            }
        }
    }
