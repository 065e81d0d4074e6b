/*
 * Callbacks the link presenter and its observers use on the screen: show the link lists, remove
 * one row by type, navigate forward or leave.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface OtherBankLinkView extends BaseView {

    void showLinks(LinkedAccountResponse response);
    void navigateTo(BaseFragment fragment, Bundle args);
    void removeItem(int pos, String linkType);
    void leaveScreen();
}
