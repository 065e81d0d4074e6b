/*
 * Screen operations the soft OTP settings presenter calls: opening a fragment, confirming leave,
 * going back.
 */
package com.melsavex.lienviet24h.softotp2;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SoftOtpView extends BaseView {

    /**
     * data may be null; the presenter passes null for pages that need no arguments.
     */
    void openFragment(BaseFragment fragment, Bundle data);

    void showLeaveDialog();

    void goBack();
}
