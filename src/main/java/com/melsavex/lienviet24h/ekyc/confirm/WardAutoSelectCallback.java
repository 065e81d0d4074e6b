/*
 * Handles the ward list by picking the first ward whose name contains the saved address's ward
 * text, ignoring case. It passes that ward to the view, which completes the area selection, and
 * then calls loadWards with it. A null or empty list, a blank ward or no match ends without a
 * selection.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.TextUtils;
import android.util.Log;

import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class WardAutoSelectCallback extends ResultSubscriber<AreaListResponse> {
    final EkycInfoConfirmViewModel presenter;

    WardAutoSelectCallback(EkycInfoConfirmViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AreaListResponse response) {
        List<AreaAddress> list = response.getArea();
        if (list == null || list.isEmpty()) return;
        String ward = presenter.ekycAddress.getWard();
        if (TextUtils.isEmpty(ward)) return;
        for (AreaAddress item : list) {
            // Uses the same case-insensitive substring rule as the province and district steps.
            if (item.getAreaName().toLowerCase().contains(ward.toLowerCase())) {
                presenter.view.showWards(item);
                presenter.loadWards(item);
                return;
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        // Only logged, leaving the ward unselected.
        Log.d("getListWard", e.code() + " : " + e.getMessage());
    }
}
