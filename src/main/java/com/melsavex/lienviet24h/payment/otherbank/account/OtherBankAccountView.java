/*
 * Operations the account presenter calls on its screen: close, load a URL, go back.
 */
package com.melsavex.lienviet24h.payment.otherbank.account;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface OtherBankAccountView extends BaseView {

    void close();

    void loadUrl(String url);

    void goBack();

}
