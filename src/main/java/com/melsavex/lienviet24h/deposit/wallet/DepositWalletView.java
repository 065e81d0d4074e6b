/*
 * Callbacks the wallet presenter uses to open the location screen or go back.
 */
package com.melsavex.lienviet24h.deposit.wallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface DepositWalletView extends BaseView {

    void openLocation(Bundle args);

    void navigateBack();
}
