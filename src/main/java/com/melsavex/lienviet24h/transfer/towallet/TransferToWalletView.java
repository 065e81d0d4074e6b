/*
 * Screen operations used by the wallet presenter and its callbacks: navigation back, to the wallet
 * screen or another fragment, the contact list and picker, alerts, and a dialog.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface TransferToWalletView extends BaseView {
    void goBack();

    void openWalletScreen(Bundle args);

    void showContacts(List<Contact> contacts);

    void openContactPicker();

    @Override
    void showMessage(String message);

    void openFragment(BaseFragment fragment, Bundle args);

    /**
     * goBackOnConfirm decides whether confirming the dialog returns to the previous screen.
     */
    void showDialog(String message, boolean goBackOnConfirm);

}
