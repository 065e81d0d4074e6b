/*
 * Calls from the confirm presenter and its result subscriber into the confirm screen: go on to the
 * back side, push a fragment, show an error or a notice, or go back.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmView extends BaseView {

    void retakeAll();

    void showFragment(BaseFragment fragment, Bundle bundle);

    void showError(String message, String actionCode);

    void showNotify(final String message, final boolean eventRetake);

    void handleBack();
}
