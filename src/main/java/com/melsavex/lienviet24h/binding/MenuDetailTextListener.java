package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;

/**
 * Writes the text of owner.issuePlaceView into viewModel.issuePlace on each edit. If either is
 * null nothing is stored, so the view and the observable can differ until a view model is set.
 */
class MenuDetailTextListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of: viewModel.issuePlace.set(textListener.getTextString())
        String issuePlace = TextViewBindingAdapter.getTextString(owner.issuePlaceView);

        EkycInfoConfirmViewModel viewModel = owner.viewModel;
        // Nullable field of bindable class: (viewModel)===null before assignment to safe value.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Nullable field of bindable class: (viewModel.issuePlace)===null before assignment to safe value.
            boolean viewModelIssuePlaceJavaLangObjectNull = false;
            viewModelIssuePlaceJavaLangObjectNull = (viewModel.issuePlace) != (null);
            if (viewModelIssuePlaceJavaLangObjectNull) {
                viewModel.issuePlace.set(issuePlace);
            }


        }
    }

    final EkycProfileBinding owner;
    MenuDetailTextListener(EkycProfileBinding owner) {
        this.owner = owner;
    }
}
