/*
 * Reads etTitle from a FragmentConfirmQrTransBinding on each onChange call and stores it in the
 * QrInfoViewModel's title observable.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.qrinfo.viewmodel.QrInfoViewModel;

class TitleTextSync implements InverseBindingListener {
    final FragmentConfirmQrTransBinding mBinding;
    TitleTextSync(FragmentConfirmQrTransBinding binding){
        this.mBinding = binding;
    }
    @Override
    public void onChange() {
        String title = TextViewBindingAdapter.getTextString(mBinding.etTitle);
        QrInfoViewModel viewModel = mBinding.mViewModel;
        // Both null checks make the call a no-op until a view model with a title observable is
        // attached.
        if (viewModel != null) {
            ObservableField<String> titleObservable =
                    viewModel.title;
            if (titleObservable != null) {
                titleObservable.set(title);
            }
        }
    }
}
