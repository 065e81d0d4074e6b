package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;

/**
 * Inverse listener for idNumberInput on a EkycProfileBinding. The field named viewModel holds that
 * binding, and the binding's own viewModel is the target.
 */
class TextAttrChangedListener implements InverseBindingListener {

    final EkycProfileBinding viewModel;

    TextAttrChangedListener(EkycProfileBinding viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public void onChange() {
        // Pushes the edited text back into the view model's idNumber field.
        String txtNumberId = TextViewBindingAdapter.getTextString(viewModel.idNumberInput);
        EkycInfoConfirmViewModel moduleViewModel = viewModel.viewModel;
        // Text typed while no EkycInfoConfirmViewModel is set, or while idNumber is null, is
        // dropped rather than kept.
        if (moduleViewModel != null) {
            ObservableField<String> dataIdNumber = moduleViewModel.idNumber;
            if (dataIdNumber != null) {
                dataIdNumber.set(txtNumberId);
            }
        }
    }
}
