/*
 * Acts as a reverse-binding listener: when the MerchantLocationBinding's introText view changes,
 * its text is copied into the bound MerchantViewModel's introduction field.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel;

class LocationNameListener implements InverseBindingListener {
    final MerchantLocationBinding binding;

    LocationNameListener(MerchantLocationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read first; it is discarded when the view model or its introduction field is
        // null, so edits before binding are not kept.
        String locationNameGetText = TextViewBindingAdapter.getTextString(this.binding.introText);
        MerchantViewModel viewModel = this.binding.mViewModel;
        boolean viewModelMerchantViewModel = (viewModel != null);
        if (viewModelMerchantViewModel) {
            ObservableField<String> locationNameMerchantViewModel = viewModel.introduction;
            boolean introGetIntroMerchantViewModel = (locationNameMerchantViewModel != null);
            if (introGetIntroMerchantViewModel) {
                locationNameMerchantViewModel.set(locationNameGetText);
            }
        }
    }
}
