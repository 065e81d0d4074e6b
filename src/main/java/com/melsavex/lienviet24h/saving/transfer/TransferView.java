/*
 * Contract the transfer screen fulfils: open a next fragment with arguments, select a spinner
 * position, and close itself.
 */
package com.melsavex.lienviet24h.saving.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface TransferView extends BaseView {

    void navigateTo(BaseFragment fragment, Bundle args);

    void selectItem(int position);

    void close();
}
