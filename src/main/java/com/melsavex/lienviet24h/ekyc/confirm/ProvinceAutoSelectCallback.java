/*
 * Handles the province list by picking the first province whose name contains the saved address's
 * city text, ignoring case. It stores that province in the view and asks for its districts, which
 * leads on to district auto-select. A null or empty list, a blank city or no match stops the chain
 * here.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.TextUtils;
import android.util.Log;

import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ProvinceAutoSelectCallback extends ResultSubscriber<AreaListResponse> {
    final EkycInfoConfirmViewModel presenter;

    ProvinceAutoSelectCallback(EkycInfoConfirmViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AreaListResponse response) {
        List<AreaAddress> list = response.getArea();
        if (list == null || list.isEmpty()) return;
        String province = presenter.ekycAddress.getCity();
        if (TextUtils.isEmpty(province)) return;
        for (AreaAddress item : list) {
            // Both sides are lower-cased, so case never blocks a match. A short city text can
            // match several names, and list order decides which one wins.
            if (item.getAreaName().toLowerCase().contains(province.toLowerCase())) {
                presenter.view.showDistricts(item);
                presenter.loadDistricts(item);
                return;
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        // Only logged, so no province is selected and no district request follows.
        Log.d("getListProvince", e.code() + " : " + e.getMessage());
    }
}
