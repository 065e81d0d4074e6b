/*
 * Screen operations that the bank-account presenter and its observers call beyond BaseView:
 * stepping back and opening another fragment with arguments.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.bank;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LinkCardBankView extends BaseView {
    void goBack();

    void navigateTo(BaseFragment baseFragment, Bundle bundle);
}
