/*
 * What the other-bank presenter needs from its screen: notices, result navigation, page loading,
 * going back.
 */
package com.melsavex.lienviet24h.h.otherbankcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface OtherBankView extends BaseView {
    void showNotice(String message, boolean refreshNativePage);

    void goToNextScreen(Bundle bundle);

    void loadPage(String url);

    void goBack();

}
