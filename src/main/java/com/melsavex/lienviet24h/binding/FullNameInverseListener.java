/*
 * Two-way binding path from the editProvince text view back to the model: on each text change,
 * onChange reads the view's text as a String and stores it in the province field of the owner's
 * EditPersonalInfoViewModel.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class FullNameInverseListener implements InverseBindingListener {
  final EditProvinceBinding owner;

  FullNameInverseListener(EditProvinceBinding owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String editProvinceEditProvinceGetText = TextViewBindingAdapter.getTextString(this.owner.editProvince);
    // mModel is read when the change happens. If it or its province field is null, the text is not
    // stored.
    EditPersonalInfoViewModel editProfileViewModel = this.owner.mModel;

    boolean editProfileViewModelJavaLangObjectNull = editProfileViewModel != null;
    if (editProfileViewModelJavaLangObjectNull) {
      ObservableField<String> editProfileViewModelProvince = editProfileViewModel.province;
      boolean editProfileViewModelProvinceJavaLangObjectNull = editProfileViewModelProvince != null;
      if (editProfileViewModelProvinceJavaLangObjectNull) {
        editProfileViewModelProvince.set(editProvinceEditProvinceGetText);
      }
    }
  }
}
