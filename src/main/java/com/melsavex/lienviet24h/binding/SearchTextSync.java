/*
 * On each onChange call, pushes the text of an AddTransferBinding's customTextInput into the
 * AddTransactionPresenter's note observable.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.autopayment.add.AddTransactionPresenter;

class SearchTextSync implements InverseBindingListener {
    final AddTransferBinding mBinding;
    SearchTextSync(AddTransferBinding binding){
        this.mBinding = binding;
    }

    @Override
    public void onChange() {
        // getTextString returns the field's text as a String, or null if it has none.
        String note = TextViewBindingAdapter.getTextString(mBinding.customTextInput);
        AddTransactionPresenter viewModel = mBinding.viewModel;
        // Nothing is stored while the presenter or its note field is null.
        if (viewModel != null) {
            ObservableField<String> noteObservable =
                    viewModel.note;
            if (noteObservable != null) {
                noteObservable.set(note);
            }
        }
    }
}
