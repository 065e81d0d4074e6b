/*
 * Lists the screen actions the transfer request view model calls on its fragment. It inherits the
 * loading calls from BaseView.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface RequestTransfersNavigator extends BaseView {

    void openContactPicker();
    void openFragment(BaseFragment fragment, Bundle bundle);

    @Override
    void showMessage(String message);

    void goBack();

}
