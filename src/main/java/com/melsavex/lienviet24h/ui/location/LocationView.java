/*
 * Callbacks the presenter uses to drive the location screen, implemented by LocationActivity:
 * showing categories, merchants, the district and position, preselecting a distance, opening
 * filters or settings, and closing the screen.
 */
package com.melsavex.lienviet24h.ui.location;

import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface LocationView extends BaseView {
    void showCurrentDistrict();

    void finishActivity();

    void showMerchants(List<SiteInfo> siteInfos);

    /**
     * The radius must equal one of the fixed distance options to change the selection.
     */
    void selectDistance(long radius);

    void showCategories(List<SiteCategory> siteCategories);

    void openDistanceFilter();

    void setLocationIconActive(boolean isActive);

    void openLocationSettings();

    void showCurrentLocation();

    void openProvinceSelector();

    void openCategoryFilter(List<SiteCategory> siteCategories);

    void dismissScreen();
}
