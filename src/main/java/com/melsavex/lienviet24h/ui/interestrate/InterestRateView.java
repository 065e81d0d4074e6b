/*
 * Calls the interest-rate view model makes on its screen: fill the rate list and leave the screen,
 * on top of the shared BaseView calls.
 */
package com.melsavex.lienviet24h.ui.interestrate;

import com.melsavex.lienviet24h.model.InterestRateItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface InterestRateView extends BaseView {
    void showRates(List<InterestRateItem> rates);

    void goBack();
}
