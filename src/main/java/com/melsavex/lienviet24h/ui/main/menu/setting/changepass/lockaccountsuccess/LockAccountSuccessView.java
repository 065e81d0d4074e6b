/*
 * What the lock-success screen offers its presenter: leaving the screen and receiving phone
 * numbers.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess;

import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface LockAccountSuccessView extends BaseView {
    void backToHome();
    void showPhoneNumbers(List<String> arrayList);
}
