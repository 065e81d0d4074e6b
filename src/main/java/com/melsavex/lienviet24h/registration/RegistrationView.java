/*
 * Screen operations that the presenter and its callbacks call, in addition to the loading and
 * message methods of the base view.
 */
package com.melsavex.lienviet24h.registration;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface RegistrationView extends BaseView {

    void goToOtp(Bundle bundle);

    void showNameError(String message);

    void showPasswordError(String message, boolean check);

    void openFragment(String phoneNum);

    void openTermsPage();

    void goHome();

}
