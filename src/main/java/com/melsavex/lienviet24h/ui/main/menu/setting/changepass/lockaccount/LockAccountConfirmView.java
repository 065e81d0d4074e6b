/*
 * Calls that the confirm presenter and its callback make on the screen: going back, opening a
 * fragment and showing an error.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LockAccountConfirmView extends BaseView {
    void goBack();

    void openFragment(BaseFragment fragment, Bundle bundle);

    void showError(String message, String code);
}
