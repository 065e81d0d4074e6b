/*
 * Screen operations that the security presenter and its SDK callbacks call, implemented by
 * SoftOtpSecurityFragment; both confirm methods take the dialog body text.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface SecurityView extends BaseView {
    void navigateTo(BaseFragment fragment, Bundle bundle);

    void showChangePinConfirm(String content);

    void showCancelConfirm(String content);

    void showFingerprintEnabled();

    void showFingerprintDisabled();

    void closeScreen();
}
