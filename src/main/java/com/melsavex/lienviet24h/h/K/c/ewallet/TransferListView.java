/*
 * Callbacks the e-wallet view model and its observers use to drive the fragment: messages,
 * navigation, the contact picker and spinner selection.
 */
package com.melsavex.lienviet24h.h.K.c.ewallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface TransferListView extends BaseView {
    void openContactPicker();
    void navigateTo(BaseFragment fragment, Bundle bundle);
    void scrollToPosition(int position);
    @Override
    void showMessage(String message);
    void navigateBack();
}
