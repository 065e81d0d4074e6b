/*
 * Callbacks the presenter uses to drive the fragment: selecting spinner positions, showing a
 * confirm dialog, navigating to another screen and leaving.
 */
package com.melsavex.lienviet24h.cardrefill;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface CardRefillView extends BaseView {
    void selectCardPosition(int position);

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void confirmAmount(String content, boolean isPop);

    void selectSourcePosition(int position);

    void onBack();
}
