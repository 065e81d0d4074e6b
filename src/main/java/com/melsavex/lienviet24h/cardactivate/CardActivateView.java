/*
 * Actions the presenter asks the activation screen to perform: navigation, alerts and opening
 * other screens.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface CardActivateView extends BaseView {
    void openPhoneSelector();
    void openSuccessScreen(Context context, String cardMask);
    void openConfirmOtp(Bundle bundle);
    void openFragment(BaseFragment baseFragment, Bundle bundle);
    void showAlertWithClose(String message, Intent intent);
    void showAlertThenBack(String message, boolean shouldGoBack);
    void navigateBack();
}
