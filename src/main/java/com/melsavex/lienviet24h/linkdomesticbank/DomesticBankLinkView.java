/*
 * Callbacks the bank-list view model and its observer use to drive the screen: fill the list, show
 * a message, navigate forward or go back.
 */
package com.melsavex.lienviet24h.linkdomesticbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface DomesticBankLinkView extends BaseView {

    void showBankList(List<BankInfo> banks);
    void navigateTo(BaseFragment fragment, Bundle args);
    @Override
    void showMessage(String message);
    void navigateBack();
}
