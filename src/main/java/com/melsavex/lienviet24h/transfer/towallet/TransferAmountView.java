/*
 * Screen operations the amount presenter and its observers rely on: alerts, back and forward
 * navigation, selecting a source by index, loading the avatar.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface TransferAmountView extends BaseView {

    @Override
    void showMessage(String message);

    void goBack();

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void selectSource(int index);

    void loadAvatar(String avatar);
}
