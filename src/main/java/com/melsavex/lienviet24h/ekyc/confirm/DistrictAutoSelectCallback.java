/*
 * Handles the district list by picking the first district whose name contains the saved address's
 * district text, ignoring case. It then hands that district to the view and asks for its wards. A
 * null or empty list, a blank district or no match leaves the selection unchanged.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.TextUtils;
import android.util.Log;

import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class DistrictAutoSelectCallback extends ResultSubscriber<AreaListResponse> {
    final EkycInfoConfirmViewModel presenter;

    DistrictAutoSelectCallback(EkycInfoConfirmViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AreaListResponse response) {
        List<AreaAddress> list = response.getArea();
        if (list == null || list.isEmpty()) return;
        String district = presenter.ekycAddress.getDistrict();
        if (TextUtils.isEmpty(district)) return;
        for (AreaAddress item : list) {
            // This is a substring match, not equality: saved text "Central" matches an area named
            // "Central District". When several names match, list order decides.
            if (item.getAreaName().toLowerCase().contains(district.toLowerCase())) {
                presenter.view.showAreaDetail(item);
                presenter.loadWards(item);
                return;
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        // Failures are only logged, so no district gets selected.
        Log.d("getListDistrict", e.code() + " : " + e.getMessage());
    }
}
