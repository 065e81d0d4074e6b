/*
 * Callbacks that CardViewModel uses to report the rename result and to close the edit dialog;
 * EditUserSoftOtpFragment implements them.
 */
package com.melsavex.lienviet24h.softotp.user.dialog;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface EditUserView extends BaseView {
    void onEditUserFailed();

    void onEditUserSuccess(String userName);

    void dismissView();
}
