package com.melsavex.lienviet24h.ui.location.allcategory;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * navigateBack is reached from the view model's back click and the hardware back key.
 */
public interface AllCategoryNavigator extends BaseView {
    void navigateBack();
}
