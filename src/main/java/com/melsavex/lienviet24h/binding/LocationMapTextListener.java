/*
 * Copies the text of the owning LocationMapBinding's searchInput into its presenter's title field
 * each time the inverse binding fires. The owner's mViewModel is read on every call, so a
 * presenter set after construction is picked up. Nothing is written while the presenter or its
 * title field is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.ObservableField;

class LocationMapTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * Read on every change, so the listener always works against the owner's current searchInput
     * and mViewModel.
     */
    final com.melsavex.lienviet24h.binding.LocationMapBinding owner;

    LocationMapTextListener(com.melsavex.lienviet24h.binding.LocationMapBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // text of owner.mapSearchText
        java.lang.String mapSearchTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.searchInput);
        // owner.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // owner.viewModel
        com.melsavex.lienviet24h.ui.location.LocationPresenter viewModel = this.owner.mViewModel;
        // owner.viewModel.title
        ObservableField<java.lang.String> viewModelTitle = null;



        // With no presenter the typed text is dropped rather than stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // read owner.viewModel.title
            viewModelTitle = viewModel.title;

            boolean viewModelTitleJavaLangObjectNull = false;
            // owner.viewModel.title != null
            viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitleJavaLangObjectNull) {




                // ObservableField.set notifies the title field's observers, so views bound to
                // title pick up the search text.
                viewModelTitle.set(mapSearchTextGet);
            }
        }
    }
}
