/*
 * Screen actions the forgot-password presenter may call, beyond BaseView.
 */
package com.melsavex.lienviet24h.ui.unlockaccount.forgotpasswordlockaccount;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ForgotPassWordViewContract extends BaseView {
    void close();
}
