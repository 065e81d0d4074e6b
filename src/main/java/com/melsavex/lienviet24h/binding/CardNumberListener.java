/*
 * Copies the cleaned text of the owner's card-number field into the presenter's noteField whenever
 * data binding reports that the view changed, which is the view-to-model half of a two-way
 * binding.
 */
package com.melsavex.lienviet24h.binding;

class CardNumberListener implements androidx.databinding.InverseBindingListener {
    /**
     * The binding whose view is read and whose presenter is written on each change.
     */
    final CardPaymentBindingImpl owner;

    CardNumberListener(CardPaymentBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {

        // The text is read before the null checks, so it is read even when nothing will receive
        // it.
        String reverse = com.melsavex.lienviet24h.util.ViewUtils.getCleanText(owner.etCardNumber);
        com.melsavex.lienviet24h.payment.creditcard.CardPayPresenter presenter = owner.viewModel;
        boolean androidDatabindingViewDataBindingNull = false;
        // presenter != null
        androidDatabindingViewDataBindingNull = (presenter) != (null);
        // One flag is reused for both checks; if either the presenter or its noteField is null,
        // the edit is dropped without error.
        if (androidDatabindingViewDataBindingNull) {
            // presenter.noteField
            androidx.databinding.ObservableField<java.lang.String> presenterNoteField = presenter.noteField;
            // presenter.noteField != null
            androidDatabindingViewDataBindingNull = (presenterNoteField) != (null);
            if (androidDatabindingViewDataBindingNull) {
                // presenter.noteField.set(String)
                presenterNoteField.set(reverse);
            }
        }
    }
}
