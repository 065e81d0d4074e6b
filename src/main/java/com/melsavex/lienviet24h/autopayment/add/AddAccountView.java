/*
 * Commands the add-transaction presenter uses to drive the screen: select spinner rows by index,
 * show alerts or another fragment, and close.
 */
package com.melsavex.lienviet24h.autopayment.add;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface AddAccountView extends BaseView {
    void selectProductPosition(int index);
    void selectSourcePosition(int index);
    void selectUnitPosition(int index);
    void selectOptionPosition(int index);
    void closeScreen();
    void showFragment(BaseFragment fragment, Bundle args);
    void showAlert(String message, boolean exitOnClose);
}
