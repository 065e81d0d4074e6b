/*
 * Copies the current text of the owner binding's valueView into the presenter's transactionDate
 * field each time the view's text changes. If the owner has no presenter, or that field is null,
 * the text is dropped.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class TextSyncCallback implements InverseBindingListener {
    /**
     * Kept so that each change reads the owner's current viewModel.
     */
    final TransferMoneyBinding owner;

    TextSyncCallback(TransferMoneyBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, so it is fetched even when it is later dropped.
        String textString = TextViewBindingAdapter.getTextString(this.owner.valueView);
        CitadTransferPresenterImpl viewModel = this.owner.viewModel;
        boolean viewModelNotNull = (viewModel) != null;
        if (viewModelNotNull) {
            // read viewModel.province
            ObservableField<String> province = viewModel.transactionDate;
            boolean provinceNonNull = (province) != (null);

            if (provinceNonNull) {

                province.set(textString);
            }
        }
    }
}
