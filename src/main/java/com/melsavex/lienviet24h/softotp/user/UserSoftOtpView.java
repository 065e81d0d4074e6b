/*
 * Screen operations the soft OTP presenter calls: close the screen, open another fragment with
 * arguments, and show the user list.
 */
package com.melsavex.lienviet24h.softotp.user;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface UserSoftOtpView extends BaseView {
    void closeScreen();

    void openFragment(BaseFragment fragment, Bundle args);

    void showUsers(List<AuthChallenge> users);
}
