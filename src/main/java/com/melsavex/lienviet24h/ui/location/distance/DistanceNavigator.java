/*
 * Declares dismissSheet, which the view model's close click, the sheet's hidden state and the
 * hardware back key all use to end the screen.
 */
package com.melsavex.lienviet24h.ui.location.distance;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface DistanceNavigator extends BaseView {
    void dismissSheet();
}
