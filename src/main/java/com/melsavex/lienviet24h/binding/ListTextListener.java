/*
 * Two-way binding listener that copies the text typed into a ContactBinding's editText back into
 * its TransferToBankPresenter's consumerId field. onChange runs when the view reports an edit: it
 * reads the text first, then walks owner.viewModel and consumerId, and writes only when both
 * exist.
 */
package com.melsavex.lienviet24h.binding;

class ListTextListener implements androidx.databinding.InverseBindingListener {
        /**
         * The binding whose editText and viewModel are read on every change; fixed at
         * construction.
         */
        final ContactBinding owner;
        ListTextListener (ContactBinding object) {
            this.owner = object;
        }
        @Override
        public void onChange() {
            // Inverse of com.melsavex.lienviet24h.util.ViewUtils.getInputText(owner.editText)
            java.lang.String androidXDatabindingViewDataBindingEditTextGetAText = com.melsavex.lienviet24h.util.ViewUtils.getInputText(owner.editText);
            // owner.viewModel != null
            boolean ownerViewModelJavaLangObjectNull = false;
            // owner.viewModel
            com.melsavex.lienviet24h.transfer.tobank.TransferToBankPresenter ownerViewModel = owner.viewModel;
            // owner.viewModel.consumerId != null
            boolean ownerViewModelGetConsumerIdJavaLangObjectNull = false;
            // owner.viewModel.consumerId
            androidx.databinding.ObservableField<java.lang.String> ownerViewModelConsumerId = null;

            ownerViewModelJavaLangObjectNull = (ownerViewModel) != (null);
            // With no presenter, or a presenter with no consumerId field, the typed text is
            // dropped silently and nothing is thrown.
            if (ownerViewModelJavaLangObjectNull) {


                ownerViewModelConsumerId = ownerViewModel.consumerId;

                ownerViewModelGetConsumerIdJavaLangObjectNull = (ownerViewModelConsumerId) != (null);
                if (ownerViewModelGetConsumerIdJavaLangObjectNull) {


                    // ObservableField.set ignores a value equal to the current one, so pushing the
                    // same text back does not start a notification loop.
                    ownerViewModelConsumerId.set(androidXDatabindingViewDataBindingEditTextGetAText);
                }
            }
        }
    }
