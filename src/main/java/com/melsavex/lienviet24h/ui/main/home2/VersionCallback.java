/*
 * On success, saves the constant version name "1.0.17" and the formatted 89 under the keys
 * ConfigCallback reads. Once both are saved and match, ConfigCallback's version checks stop
 * forcing reloads; failures write nothing.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class VersionCallback extends ResultSubscriber<List<String>> {

    final HomePresenter presenter;

    VersionCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> data) {
        SharedPrefs.putStringPref(presenter.context, "app_current_version_name", "1.0.17");
        SharedPrefs.putStringPref(presenter.context, "app_current_version_code", FormatUtils.formatPlainInt(89));
    }

    @Override
    public void onFailure(AppException exception) {
    }

}
