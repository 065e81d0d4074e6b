/*
 * Keeps the view model's guideMessage in step with the text in the host binding's inputSeventh
 * view. On each change it reads the view's current text and writes it into that observable field.
 * The change is dropped when the host's view model or its guideMessage field is null, so nothing
 * is stored until both exist.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailPresenterImpl;

class AmountInverseBindingListener implements InverseBindingListener {
        final OtpInputBindingImpl hostBinding;

        AmountInverseBindingListener(final OtpInputBindingImpl hostBinding) {
            this.hostBinding = hostBinding;
        }

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(hostBinding.inputSeventh);
            ConfirmEmailPresenterImpl viewModel = hostBinding.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelGuideMessage



                = viewModel.guideMessage;







                boolean viewModelGuideMessageJavaLangObjectNull = false;

                viewModelGuideMessageJavaLangObjectNull = (viewModelGuideMessage) != (null);
                if (viewModelGuideMessageJavaLangObjectNull) {








                    // set notifies any observers registered on guideMessage, so they see this text
                    // at once.
                    viewModelGuideMessage.set(text);
                }
            }
        }
    }
