/*
 * Screen actions that the reject presenter and its callback ask of the fragment.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface RejectView extends BaseView {
    void openNextScreen(Bundle bundle);

    void returnHome();

    void captureScreen();
}
