/*
 * Handles the province list response. It finds the first province whose name equals provinceName,
 * ignoring case, shows it, and then asks the presenter to load that province's districts, passing
 * tag along. Errors are only logged.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.text.TextUtils;
import android.util.Log;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ProvinceLookupCallback extends ResultSubscriber<AreaListResponse> {

    final EditPersonalInfoViewModel presenter;
    final String provinceName;
    final String tag;

    ProvinceLookupCallback(EditPersonalInfoViewModel presenter, String provinceName, String tag) {
        this.presenter = presenter;
        this.provinceName = provinceName;
        this.tag = tag;
    }

    @Override
    public void onSuccess(AreaListResponse response) {
        List<AreaAddress> listAddress = response.getArea();
        // With no list or no name to match, the lookup ends here and no district load starts.
        if (listAddress == null || TextUtils.isEmpty(provinceName)) return;

        for (AreaAddress province : listAddress) {
            if (province.getProvinceName().toLowerCase().equals(provinceName.toLowerCase())) {
                presenter.view.showArea(province);
                // The break stops at the first match, so only one district load starts even if
                // names repeat.
                presenter.loadDistrictsOf(province, tag);
                break;
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
        Log.d("getListProvince", exception.code() + " : " + exception.getMessage());
    }
}
