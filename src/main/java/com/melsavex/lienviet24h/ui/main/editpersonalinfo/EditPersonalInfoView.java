/*
 * Contract the edit personal info screen offers to its view model. It covers setters and getters
 * for form fields, actions such as pickers, saving and validation, and rendering calls for the
 * loaded profile, area and unique ID.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.content.Context;
import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;

public interface EditPersonalInfoView extends BaseView {

  // region fields
  void setFullName(String fullName);

  void setAreaText(String area);

  String getIdentifyNumber();

  String getAddress();

  String getEmail();

  int getAge();
  // endregion

  // region actions
  void showDatePicker();

  /**
   * ProfileAccountCallback passes the account status and open date here, with empty strings in
   * place of null values.
   */
  void showSpinnerDialog(Context context, String type, String value);

  void openDatePicker(Context context);

  void onSaveClick();

  void hideKeyboard();

  void validateInput();

  void finishScreen();
  // endregion

  // region render UI
  void initView(BaseFragment fragment, Bundle bundle);

  /**
   * Called by PersonalInfoLoadCallback once a profile loads, followed by showUniqueId with the
   * same response.
   */
  void renderProfile(Context context, CustomerEditInfoResponse infoResponse);

  void showCustomerInfo(AreaAddress areaAddress);

  void showArea(AreaAddress areaAddress);

  void setFieldEnabled(String fieldType, boolean isEnabled);

  void enablePersonalTypeEditing();

  void showSaveSuccess();

  void showUniqueId(Context context, CustomerEditInfoResponse infoResponse);

  void clearFocus();

  String getGender();

  // endregion
}
