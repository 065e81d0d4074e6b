/*
 * Handles the customer edit-info response. It copies profile values into the view model and keeps
 * name, ID, birthday, area and address as original values. It starts loading province areas when a
 * province is present, then asks the view to render the profile and unique ID and fills the
 * address. A null or blank field in the response leaves the existing view model value untouched. A
 * failure hides the loading indicator and hands the error code and message to checkLocation.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.CustomerProfile;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.widget.VerificationLevel;

class PersonalInfoLoadCallback extends ResultSubscriber<CustomerEditInfoResponse> {
  final EditPersonalInfoViewModel presenter;

  PersonalInfoLoadCallback(EditPersonalInfoViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(CustomerEditInfoResponse infoResponse) {
    if (infoResponse != null) {
      CustomerProfile customer = infoResponse.getCustomerEditInfo();
      if (customer != null) {
        presenter.fillFromCustomerInfo(customer);
        if (customer.getCustomerName() != null) {
          presenter.originalName = customer.getCustomerName();
        }
        if (customer.getUniqueId() != null) {
          presenter.originalIdNumber = customer.getUniqueId();
        }
        if (customer.getUniqueValue() != null) {
          presenter.originalIdValue = customer.getUniqueValue();
        }

        // getCustomerEditInfo() is read again here; it is the same object as customer, and its
        // identify id is mapped with VerificationLevel.fromCode.
        presenter.rateField = VerificationLevel
                .fromCode(infoResponse.getCustomerEditInfo().getIdentifyId());

        if (!TextUtils.isEmpty(customer.getEmail())) {
          presenter.email.set(infoResponse.getCustomerEditInfo().getEmail());
        }

        if (!FormatUtils.isBlankString(customer.getSex())) {
          presenter.pendingValue = customer.getSex();
        }

        if (!FormatUtils.isBlankString(customer.getDateOfBirth())) {
          presenter.originalBirthday = customer.getDateOfBirth();
        }

        AreaAddress areaAddress = customer.getArea();
        if (areaAddress != null) {
          String provinceCode = areaAddress.getProvinceName();
          String districtCode = areaAddress.getDistrictName();
          String precinctCode = areaAddress.getPrecinctName();

          // With both province and district present, both are passed. With only a province, the
          // district is sent as an empty string. With no province, no area load starts.
          if (!FormatUtils.isBlankString(provinceCode) && !FormatUtils
                  .isBlankString(districtCode)) {
            presenter.loadProvinceAreas(provinceCode, districtCode);
          } else if (!FormatUtils.isBlankString(provinceCode)) {
            presenter.loadProvinceAreas(provinceCode, "");
          }

          if (!FormatUtils.isBlankString(provinceCode)) {
            presenter.originalProvince = provinceCode;
          }
          if (!FormatUtils.isBlankString(districtCode)) {
            presenter.originalDistrict = districtCode;
          }
          if (!FormatUtils.isBlankString(precinctCode)) {
            presenter.originalPrecinct = precinctCode;
          }
        }
        if (!FormatUtils.isBlankString(customer.getAddressLine())) {
          presenter.originalAddress = customer.getAddressLine();
        }
        if (!FormatUtils.isBlankString(customer.getFullAddress())) {
          presenter.originalFullAddress = customer.getFullAddress();
        }
      }
      // These three calls run whenever the response is non-null, even when getCustomerEditInfo()
      // returned null.
      presenter.view.renderProfile(presenter.context, infoResponse);
      presenter.view.showUniqueId(presenter.context, infoResponse);
      presenter.fillAddressFromDetail(infoResponse);
    }
  }

  @Override
  public void onFailure(AppException e) {
    presenter.view.hideLoading();
    presenter.checkLocation(e.code(), e.getMessage());
  }
}
