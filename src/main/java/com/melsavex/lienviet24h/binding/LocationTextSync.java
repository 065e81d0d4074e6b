/*
 * On each onChange call, copies addressText from a MerchantInfoBinding into the
 * DirectionViewModel's address observable, the view-to-model half of a two-way binding.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.location.direction.DirectionViewModel;

class LocationTextSync implements InverseBindingListener {
    final MerchantInfoBinding mBinding;
    LocationTextSync(MerchantInfoBinding binding){
        this.mBinding = binding;
    }

    @Override
    public void onChange() {
        String address = TextViewBindingAdapter.getTextString(mBinding.addressText);
        DirectionViewModel viewModel = mBinding.mViewModel;
        // With a null view model or null observable the text is dropped; the view keeps it but the
        // model does not.
        if (viewModel != null) {
            ObservableField<String> addressObservable =
                    viewModel.address;
            if (addressObservable != null) {
                addressObservable.set(address);
            }
        }
}
}
