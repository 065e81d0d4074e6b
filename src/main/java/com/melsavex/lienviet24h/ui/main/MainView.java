package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * View contract for the main screen.
 */
public interface MainView extends BaseView {

    /**
     * VersionCheckCallback hides its loading indicator before calling this, and passes the same
     * flag through.
     */
    void checkAppVersion(String versionCode, boolean isNeedShowLoading);

    void showMessageDialog(String message);

    /**
     * Asks the user to log in; the action is resumed after a successful login.
     */
    void showLoginRequired(int action);

    void showChangePasswordAdvice();

    void showChangePasswordRequired();

    void showLogoutConfirm();

    void startLogin();

    /**
     * Items from SystemCodeCallback arrive with their system code cleared.
     */
    void handleLoginResult(ServiceMenuItem serviceMenuItem);

    /**
     * userName and phoneNumber are shown only when isLoggedIn is true.
     */
    void updateUserHeader(boolean isLoggedIn, String userName, String phoneNumber);

    void updateBadge(int count);

    void openTransactionFragment();
    void openMenuFragment();
    void selectTab(int position);
    void handleBack();

    void openFragmentByCode(String systemCode);

    void openHomeGroup();
}
