/*
 * Two-way binding listener that writes the text of an EkycProfileBinding's streetField back into
 * its EkycInfoConfirmViewModel's street field. onChange reads the current text first, then stores
 * it only when both the view model and its street field are non-null.
 */
package com.melsavex.lienviet24h.binding;

class SelfieTextListener implements androidx.databinding.InverseBindingListener {
        final EkycProfileBinding owner;
        SelfieTextListener (EkycProfileBinding object) {
            this.owner = object;
        }
        @Override
        public void onChange() {
            // Inverse of owner.streetField.getText()
            java.lang.String androidXDatabindingViewDataBindingStreetFieldGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.streetField);
            // owner.viewModel != null
            boolean ownerViewModelJavaLangObjectNull = false;
            // owner.viewModel
            com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel ownerViewModel = owner.viewModel;
            // owner.viewModel.address != null
            boolean ownerViewModelGetAddressJavaLangObjectNull = false;
            // owner.viewModel.address
            androidx.databinding.ObservableField<java.lang.String> ownerViewModelAddress = null;

            ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
            // A missing view model or street field drops the edit without error.
            if (ownerViewModelJavaLangObjectNull) {


                // Despite the local variable's name, this reads the view model's street field, and
                // the write below goes there.
                ownerViewModelAddress = ownerViewModel.street;

                ownerViewModelGetAddressJavaLangObjectNull = (ownerViewModelAddress) != (null);
                if (ownerViewModelGetAddressJavaLangObjectNull) {


                    // ObservableField.set skips a value equal to the current one, so echoing the
                    // same text back causes no further notification.
                    ownerViewModelAddress.set(androidXDatabindingViewDataBindingStreetFieldGetText);
                }
            }
        }
    }
