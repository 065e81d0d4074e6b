/*
 * Screen operations the link view model calls: open the OTP or next screen, show a dialog, select
 * a spinner row, go back.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface WooriBankLinkView extends BaseView {
    void openOtpScreen(Bundle bundle);
    void openNextFragment(Bundle bundle);
    void showMessageDialog(String message);
    void setSpinnerPosition(int position);
    void navigateBack();
}
