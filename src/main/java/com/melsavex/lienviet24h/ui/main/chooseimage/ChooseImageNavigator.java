/*
 * Callback through which ChooseImageViewModel asks its screen to go back.
 */
package com.melsavex.lienviet24h.ui.main.chooseimage;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ChooseImageNavigator extends BaseView {
    void goBack();
}
