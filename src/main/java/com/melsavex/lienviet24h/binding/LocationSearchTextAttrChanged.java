/*
 * Copies the distanceText view's contents from a MerchantInfoBinding into its DirectionViewModel's
 * distance observable, the write-back half of a two-way text binding.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.location.direction.DirectionViewModel;

class LocationSearchTextAttrChanged implements InverseBindingListener {
    final MerchantInfoBinding mboundView5;

    LocationSearchTextAttrChanged(MerchantInfoBinding binding) {
        this.mboundView5 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.distance.get()
        ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String mboundView5TextString = null;
        DirectionViewModel viewModel = null;
        boolean viewModelDistanceJavaLangObjectNull = false;
        mboundView5TextString = TextViewBindingAdapter.getTextString(mboundView5.distanceText);
        // Reads mViewModel on each call rather than caching it, so a view model swapped in later
        // receives the edits that follow.
        viewModel = mboundView5.mViewModel;
        viewModelDistanceJavaLangObjectNull = (viewModel) != (null);
        if (viewModelDistanceJavaLangObjectNull) {
            viewModelDistance = viewModel.distance;



            // A null distance field or view model means the text is discarded, without error.
            if (viewModelDistance != null) {
                viewModelDistance.set(mboundView5TextString);
            }
        }
    }
}
