/*
 * Second step of the version check. It uses the repository's config value as the version when that
 * value is non-empty, and otherwise the literal "1.0.17", passing the original showLoading flag
 * through. A failure shows nothing and leaves the version unchecked.
 */
package com.melsavex.lienviet24h.ui.main;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class VersionFallbackCallback extends ResultSubscriber<MobileConfigDbItem> {

    final VersionCheckCallback versionCheck;

    VersionFallbackCallback(VersionCheckCallback versionCheck) {
        this.versionCheck = versionCheck;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        if (config != null && !TextUtils.isEmpty(config.getParValue())) {
            versionCheck.presenter.view.checkAppVersion(config.getParValue(), versionCheck.showLoading);
        } else {
            versionCheck.presenter.view.checkAppVersion("1.0.17", versionCheck.showLoading);
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
