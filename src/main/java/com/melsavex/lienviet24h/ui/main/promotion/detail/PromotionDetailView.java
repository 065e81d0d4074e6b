/*
 * Contract the detail presenter uses to ask its fragment to go back.
 */
package com.melsavex.lienviet24h.ui.main.promotion.detail;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface PromotionDetailView extends BaseView {

    void navigateBack();
}
