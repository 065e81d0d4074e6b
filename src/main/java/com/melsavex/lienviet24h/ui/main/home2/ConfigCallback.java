/*
 * Scans config rows for two flags, reloadProductCategory and reloadFavorite, and decides for each
 * whether to reload. A category reload stores the row in favouriteItem and calls
 * loadCategories(false); a favourite reload stores it in pendingItem and calls
 * loadFavourites(false). A row value of "Y" reloads at once. Otherwise a reload happens only when
 * the saved version name is non-empty and differs from "1.0.17", or equals it while the saved
 * version code is non-empty and differs from the formatted 89; the row is then forced to "Y".
 * VersionCallback writes these same preference keys.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.text.TextUtils;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ConfigCallback extends ResultSubscriber<List<MobileConfigDbItem>> {

    final HomePresenter presenter;

    ConfigCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> data) {
        // A null or empty list does nothing. Each row is checked against both names, so a row
        // triggers at most the reload its name matches.
        if (data != null && data.size() > 0) {
            for (MobileConfigDbItem e : data) {
                // Need to reload product categories list?
                if ("reloadProductCategory".equals(e.getParName())) {
                    if ("Y".equals(e.getParValue())) {
                        presenter.favouriteItem = e;
                        presenter.loadCategories(false);

                    } else {
                        // Check for newer app version
                        String oldVerName = SharedPrefs.getStringPref("app_current_version_name");

                        // With no saved version name nothing reloads. Example: a saved name of
                        // "1.0.16" reloads; "1.0.17" moves on to the version-code check.
                        if (!TextUtils.isEmpty(oldVerName)) {
                            if (!oldVerName.equals("1.0.17")) {
                                // Reload for new app version
                                presenter.favouriteItem = e;
                                // Sets the row itself to "Y", so later readers of favouriteItem
                                // see "Y".
                                presenter.favouriteItem.setParValue("Y");
                                presenter.loadCategories(false);

                            } else {
                                String oldVerCode = SharedPrefs.getStringPref("app_current_version_code");

                                if (!TextUtils.isEmpty(oldVerCode) && !oldVerCode.equals(FormatUtils.formatPlainInt(89))) {
                                    // Reload for new app version
                                    presenter.favouriteItem = e;
                                    presenter.favouriteItem.setParValue("Y");
                                    presenter.loadCategories(false);
                                }
                            }
                        }
                    }
                }

                // Need to reload user's favorite products list?
                if ("reloadFavorite".equals(e.getParName())) {
                    if ("Y".equals(e.getParValue())) {
                        presenter.pendingItem = e;
                        presenter.loadFavourites(false);

                    } else {
                        // Check for newer app version
                        String oldVerName = SharedPrefs.getStringPref("app_current_version_name");

                        if (!TextUtils.isEmpty(oldVerName)) {
                            if (!oldVerName.equals("1.0.17")) {
                                // Reload for new app version
                                presenter.pendingItem = e;
                                presenter.pendingItem.setParValue("Y");
                                presenter.loadFavourites(false);

                            } else {
                                String oldVerCode = SharedPrefs.getStringPref("app_current_version_code");

                                if (!TextUtils.isEmpty(oldVerCode) && !oldVerCode.equals(FormatUtils.formatPlainInt(89))) {
                                    presenter.pendingItem = e;
                                    presenter.pendingItem.setParValue("Y");
                                    presenter.loadFavourites(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }

}
