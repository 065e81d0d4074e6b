/*
 * Actions the guide view model hands to its screen: leaving the flow or moving past it.
 */
package com.melsavex.lienviet24h.h.E.registersuccess.guide;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface GuideNavigator extends BaseView {

    void navigateAfterGuide(BaseFragment fragment);

    void backToHome();
}
