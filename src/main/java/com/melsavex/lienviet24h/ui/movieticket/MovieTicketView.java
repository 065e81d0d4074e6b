/*
 * Calls the movie ticket view model and its callback make on the screen: messages, title, HTML,
 * banner, opening the voucher screen or another fragment, and going back.
 */
package com.melsavex.lienviet24h.ui.movieticket;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface MovieTicketView extends BaseView {

    @Override
    void showMessage(String error);

    void onBack();

    void setTitle(String title);

    void openVoucherScreen();

    void loadImage(String url);

    void openFragment(BaseFragment fragment, Bundle bundle);

    void showHtml(String first,String second);
}
