package com.melsavex.lienviet24h.ui.location.allcategory;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * goBack114 is reached from the view model's back click and the hardware back key.
 */
public interface AllCategoryNavigator extends BaseView {
    void goBack114();
}
