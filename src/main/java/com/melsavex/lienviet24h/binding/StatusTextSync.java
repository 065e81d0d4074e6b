/*
 * On each onChange call, writes the text of a CardRefillTransferFormBinding's amountInput into the
 * CardRefillPresenterImpl's inputAmount observable, the view-to-model direction of a two-way
 * binding.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.cardrefill.CardRefillPresenterImpl;

class StatusTextSync implements InverseBindingListener {
    final CardRefillTransferFormBinding mBinding;
    StatusTextSync(CardRefillTransferFormBinding binding){
        this.mBinding = binding;
    }

    @Override
    public void onChange() {
        // The amount is stored as the raw string typed, with no parsing or validation here.
        String description = TextViewBindingAdapter.getTextString(mBinding.amountInput);
        CardRefillPresenterImpl viewModel = mBinding.mViewModel;
        if (viewModel != null) {
            ObservableField<String> descObservable =
                    viewModel.inputAmount;
            if (descObservable != null) {
                descObservable.set(description);
            }
        }
    }
}
