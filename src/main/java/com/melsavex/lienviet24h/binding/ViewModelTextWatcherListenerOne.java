package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkViewModel;

class ViewModelTextWatcherListenerOne implements InverseBindingListener {
    final FragmentNoteBinding binding;

    ViewModelTextWatcherListenerOne(FragmentNoteBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.inputFour);
        WooriBankLinkViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> passport = viewModel.uniqueValue;
            if (passport != null) {
                passport.set(text);
            }
        }
    }
}
