/*
 * Callbacks the bank-account deposit presenter uses to drive its screen: alerts, going back, the
 * login prompt, and opening the bank's page or the category screen.
 */
package com.melsavex.lienviet24h.deposit.bankacc;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface DepositBankAccView extends BaseView {

    void showLoginRequiredDialog();

    void openItemDetail(String title, String url);

    void openCategoryScreen(String category);

    @Override
    void showMessage(String message);

    void navigateBack();
}
