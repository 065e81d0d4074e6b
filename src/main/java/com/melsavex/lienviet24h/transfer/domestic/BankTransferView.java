/*
 * Callbacks the transfer presenter and its observers use to drive the form: closing it, opening
 * the contact or QR pickers, selecting spinner rows by index, showing messages and navigating
 * onward.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface BankTransferView extends BaseView {
    void goBack();

    void openContacts(Bundle bundle);

    void openBeneficiaries(Bundle bundle);

    void selectBank(int selectedIndex);

    void selectSourceAccount(int selectedIndex);

    @Override
    void showMessage(String message);

    void navigateTo(BaseFragment targetFragment, Bundle bundle);
}
