/*
 * Screen actions the fragment offers: success, failure with a message, and closing.
 * OtpResultObserver calls the first two through the presenter's view, and IdentifyDialogCallback
 * calls the last.
 */
package com.melsavex.lienviet24h.softotp;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SoftOtpView extends BaseView {

    void showSuccess();

    void showFailure(String message);

    void closeSoftOtp();
}
