/*
 * Navigation actions that the purchase-confirmation presenter asks its screen to perform.
 */
package com.melsavex.lienviet24h.ui.movie.success;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SuccessView extends BaseView {
    void openSeeEVoucher(Bundle bundle);

    void backToMain();
}
