/*
 * Operations, all navigation, that the confirm presenter and its callbacks call on the fragment.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface AuthenConfirmView extends BaseView {
    void navigateBack();
    void navigateToOtp(Bundle bundle);
    void navigateToSuccess(Bundle bundle);
    void closeAllFragments();
}
