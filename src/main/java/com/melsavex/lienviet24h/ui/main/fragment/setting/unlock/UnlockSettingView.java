package com.melsavex.lienviet24h.ui.main.fragment.setting.unlock;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * The presenter calls showWrongPinAlert for a wrongly entered PIN and navigateHome after a successful
 * check.
 */
public interface UnlockSettingView extends BaseView {
    void showWrongPinAlert(String message);

    void navigateHome();

    void onPasswordUpdated();

}
