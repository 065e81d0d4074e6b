/*
 * Inverse-binding listener that copies the text of the target binding's lineTransferMessageNote
 * view into the TransferBankCardPresenter's purpose field. The data-binding framework calls
 * onChange after that view's text changes, so user edits flow back into the presenter.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.bankcard.TransferBankCardPresenter;

class ValueSyncCallback implements InverseBindingListener {
    final FragmentTransferMoneyToBankCardBinding mTarget;

    ValueSyncCallback(FragmentTransferMoneyToBankCardBinding binding) {
        mTarget = binding;
    }

    @Override
    public void onChange() {
        // The text is read first, whether or not a presenter is attached.
        String InputEditTextValueJavaLangString = TextViewBindingAdapter.getTextString(mTarget.lineTransferMessageNote);
        boolean ObjectViewModelNull = false;
        boolean ObjectViewModelJavaLangObjectNullViewModelValueNonNull = false;
        TransferBankCardPresenter viewModel = mTarget.mViewModel;
        ObjectViewModelJavaLangObjectNullViewModelValueNonNull = ((viewModel) != null);
        // A missing presenter or a null purpose field makes this a no-op. Nothing is thrown, and
        // the typed text is simply not stored.
        if (ObjectViewModelJavaLangObjectNullViewModelValueNonNull) {

            ObservableField<String> ObjectViewModelValue = viewModel.purpose;
            ObjectViewModelNull = (ObjectViewModelValue) != null;
            if (ObjectViewModelNull) {

                ObjectViewModelValue.set(InputEditTextValueJavaLangString);
            }
        }
    }

}
