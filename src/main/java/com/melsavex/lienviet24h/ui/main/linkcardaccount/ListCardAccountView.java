/*
 * Calls the presenter and its callbacks make on the screen: showing the loaded accounts, opening
 * the OTP or success screen, starting confirmation of the changes, and the two ways of going back.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.LinkedAccount;

import java.util.List;

interface ListCardAccountView extends BaseView {

    void showAccounts(List<LinkedAccount> accounts);

    void openOtpScreen(Bundle bundle);

    void openLinkSuccess(Bundle bundle);

    void confirmLinkChanges();

    void backToAllFragments();

    void backToPrevious();
}
