/*
 * Navigation actions that the add-email presenter and its callback call on the hosting fragment,
 * in addition to the loading and message methods from BaseView.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.addemail;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface AddEmailNavigator extends BaseView {
    void navigateTo(BaseFragment fragment);

    void goBack();
}
