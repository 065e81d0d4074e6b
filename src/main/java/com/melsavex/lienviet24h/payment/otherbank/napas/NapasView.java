/*
 * Operations the NAPAS presenter and its callbacks call on the screen, from dialogs to loading
 * payment HTML.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface NapasView extends BaseView {

    void showMessage(String mess, boolean goBack);

    void goToNext(Bundle bundle);

    void loadContent(String html);

    void goBack();
}
