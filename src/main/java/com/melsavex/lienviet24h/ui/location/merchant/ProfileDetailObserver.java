/*
 * Receives the full merchant profile and copies the like and save counts and the liked and saved
 * flags into the view model's observable fields. A null response or merchant changes nothing, and
 * failures are ignored.
 */
package com.melsavex.lienviet24h.ui.location.merchant;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.model.response.MerchantDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProfileDetailObserver extends ResultSubscriber<MerchantDetailResponse> {

    final MerchantViewModel viewModel;

    ProfileDetailObserver(MerchantViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(MerchantDetailResponse data) {
        if (data != null) {
            SiteInfo merchant = data.getMerchant();
            if (merchant != null) {
                if (merchant.getSummary() != null) {
                    // The counts are shown as plain numbers, so 12 likes becomes "12".
                    viewModel.likeCount.set(String.valueOf(merchant.getSummary().getNumberOfLike()));
                    viewModel.saveCount.set(String.valueOf(merchant.getSummary().getNumberOfSave()));
                }

                // Only the exact value "Y" counts as liked or saved. "N", null or any other value
                // gives false.
                viewModel.liked.set("Y".equals(merchant.getLiked()));
                viewModel.saved.set("Y".equals(merchant.getSaved()));
            }
        }
    }

    @Override
    public void onFailure(AppException e) {

    }
}
