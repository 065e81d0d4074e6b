/*
 * Callbacks the card deposit presenter and its fee callback use to show alerts, go back and open
 * the next fragment with its arguments.
 */
package com.melsavex.lienviet24h.deposit.bankcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface DepositBankCardView extends BaseView {

    void openFragment(BaseFragment fragment, Bundle bundle);

    @Override
    void showMessage(String message);

    void navigateBack();
}
