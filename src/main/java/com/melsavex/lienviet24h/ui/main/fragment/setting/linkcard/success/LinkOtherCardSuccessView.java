/*
 * Callbacks the card-link success view model uses to open a fragment on the main screen or to
 * close the flow.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface LinkOtherCardSuccessView extends BaseView {

    void navigateTo(BaseFragment fragment);

    void closeAll();
}
