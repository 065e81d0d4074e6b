/*
 * Inverse-binding listener that copies the current text of the target binding's nameInput view
 * into the view model's cardNumber field. The data-binding framework calls it after that view's
 * text changes.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailPresenter;

class ObservableTextCallback implements InverseBindingListener {
    final PersonalInfoFormBindingImpl mTarget;

    ObservableTextCallback(PersonalInfoFormBindingImpl binding) {
        mTarget = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the model is checked, so it is fetched even when the model is
        // absent and the value is then thrown away.
        String InputEditTextValueJavaLangString = TextViewBindingAdapter.getTextString(mTarget.nameInput);
        boolean ObjectViewModelNull = false;
        boolean ObjectViewModelJavaLangObjectNullViewModelValueNonNull = false;
        LpbDetailPresenter viewModel = mTarget.viewModel;
        ObjectViewModelJavaLangObjectNullViewModelValueNonNull = ((viewModel) != null);
        // If either the model or its cardNumber field is null, the edit is dropped without any
        // error. The field is set only when both exist.
        if (ObjectViewModelJavaLangObjectNullViewModelValueNonNull) {

            ObservableField<String> ObjectViewModelValue = viewModel.cardNumber;
            ObjectViewModelNull = (ObjectViewModelValue) != null;
            if (ObjectViewModelNull) {

                ObjectViewModelValue.set(InputEditTextValueJavaLangString);
            }
        }
    }

}
