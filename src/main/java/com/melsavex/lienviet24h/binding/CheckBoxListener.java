/*
 * Copies the check box state of an OpenCreditLoanConfirmBinding into its presenter's agreeChecked
 * observable each time the view reports a change, acting as an inverse-binding listener.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmPresenterImpl;

class CheckBoxListener implements InverseBindingListener {
    final OpenCreditLoanConfirmBinding owner;

    CheckBoxListener(OpenCreditLoanConfirmBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the check box state back into model.agreeChecked
        boolean modelIsCheckBox = owner.checkBox.isChecked();
        // model != null
        boolean modelIsObservableBoolean2Null = false;
        // model.agreeChecked
        ObservableBoolean modelIsObservableBoolean2 = null;
        // model
        OpenLoanConfirmPresenterImpl model = owner.model;

        // The write is skipped when either the presenter or its agreeChecked field is null, and in
        // that case the view's state is dropped.
        modelIsObservableBoolean2Null = (model) != (null);
        if (modelIsObservableBoolean2Null) {


            modelIsObservableBoolean2 = model.agreeChecked;

            modelIsObservableBoolean2Null = (modelIsObservableBoolean2) != (null);
            if (modelIsObservableBoolean2Null) {
                modelIsObservableBoolean2.set(modelIsCheckBox);
            }
        }
    }
}
