/*
 * Contract that the presenter and its callbacks use to drive the form screen: spinner selection by
 * index, dialogs, fragment navigation and leaving the screen.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface AutoPaymentView extends BaseView {

    void selectCard(int position);

    void selectSource(int position);

    void openFragment(BaseFragment fragment);

    void showConfirmDialog(String message, ActionListener listener);

    /**
     * With finishOnConfirm set to true, confirming the alert closes the screen with a result
     * instead of going back.
     */
    void showAlert(String message, boolean finishOnConfirm);

    void navigateBack();

    void goBack();
}
