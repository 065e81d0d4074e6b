/*
 * Callbacks the presenter uses to set the spinners' selected positions, to open a fragment with a
 * bundle and to go back.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface CardPayView extends BaseView {

    void selectCardIndex(int position);

    void selectSourceIndex(int position);

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void navigateBack();

}
