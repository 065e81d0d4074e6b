/*
 * Screen operations that the online payment presenter and its callbacks call: closing, warning,
 * loading the merchant page, opening the next screen, messages and back; showMessage repeats
 * BaseView's method.
 */
package com.melsavex.lienviet24h.sponline;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.MerchantSiteLink;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface SpOnlineView  extends BaseView {

    void close();

    void showWarning(String message);

    void loadMerchantSite(MerchantSiteLink merchantSite);

    void navigateToFragment(BaseFragment fragment, Bundle data);

    @Override
    void showMessage(String message);

    void goBack();
}
