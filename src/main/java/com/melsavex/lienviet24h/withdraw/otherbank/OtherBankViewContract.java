/*
 * Lists what the presenter and its callbacks may ask of the screen: messages, navigation and
 * spinner preselection by index.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface OtherBankViewContract extends BaseView {

    void goBack();

    void selectTargetAt(int index);

    void navigateNext();

    void selectSourceAt(int index);

    void goToFragment(BaseFragment fragment, Bundle bundle);

    @Override
    void showMessage(String message);
}
