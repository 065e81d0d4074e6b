/*
 * Calls that the QR transfer presenter and its callbacks make on the screen: navigation, dialogs,
 * messages, spinner selection, avatar loading and going back.
 */
package com.melsavex.lienviet24h.transfer.qr;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface QrTransferView extends BaseView {

    void openFragment(BaseFragment fragment, Bundle args);

    /**
     * As QrTransferFragment uses it, the String is the dialog text and the boolean decides whether
     * confirming goes back.
     */
    void showDialog(String finish, boolean error);

    void selectItem(int position);

    void loadAvatar(String url);

    @Override
    void showMessage(String message);

    void goBack();

}
