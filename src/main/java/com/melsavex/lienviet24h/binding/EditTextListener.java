/*
 * Pushes text typed into the confirm screen's transaction-time field back into the presenter's
 * observable transactionTime, which makes that binding two-way. The data binding runtime calls
 * onChange when the field's text changes. The listener reads the text from
 * binding.etTransactionTime and writes it into transactionTime only when binding.presenter and its
 * transactionTime are both non-null. A change made before the presenter is set is therefore
 * dropped.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmPresenter;

class EditTextListener implements InverseBindingListener {
    final FragmentAuthenAccConfirmBinding binding;

    EditTextListener(FragmentAuthenAccConfirmBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean complexGetterEtTransactionTimePresenterTransactionTime = false;
        java.lang.String etTransactionTime = null;
        ObservableField<String> presenterTransactionTime = null;
        AuthenConfirmPresenter presenter = binding.presenter;
        // The text is read before the null checks, so it is fetched even when it is then
        // discarded.
        etTransactionTime = TextViewBindingAdapter.getTextString(binding.etTransactionTime);
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // read presenter.transactionTime
            presenterTransactionTime = presenter.transactionTime;
            // read presenter.transactionTime != null
            complexGetterEtTransactionTimePresenterTransactionTime = (presenterTransactionTime) != (null);
            if (complexGetterEtTransactionTimePresenterTransactionTime) {
                // read presenter.transactionTime.set(etTransactionTime)
                presenterTransactionTime.set(etTransactionTime);
            }
        }
    }
}
