/*
 * Handles the district list returned for the edit-info screen. It scans the areas for the district
 * whose name matches districtName, ignoring case, and passes the first match to the view. Failures
 * are only logged.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.text.TextUtils;
import android.util.Log;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class DistrictLookupCallback extends ResultSubscriber<AreaListResponse> {

    final EditPersonalInfoViewModel presenter;
    final String districtName;

    DistrictLookupCallback(EditPersonalInfoViewModel presenter, String districtName) {
        this.presenter = presenter;
        this.districtName = districtName;
    }

    @Override
    public void onSuccess(AreaListResponse response) {
        List<AreaAddress> listAddress = response.getArea();
        // Returns silently when the response has no list or there is no name to match, so the view
        // keeps its current values.
        if (listAddress == null || TextUtils.isEmpty(districtName)) return;
        for (AreaAddress district : listAddress) {
            if (district.getDistrictName().toLowerCase().equals(districtName.toLowerCase())) {
                presenter.view.showCustomerInfo(district);
                break;
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
        Log.d("getListDistrict", exception.code() + " : " + exception.getMessage());
    }
}
