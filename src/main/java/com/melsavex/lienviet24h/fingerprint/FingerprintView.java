/*
 * View operations for fingerprint activation: the two result alerts and closing the flow.
 */
package com.melsavex.lienviet24h.fingerprint;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface FingerprintView extends BaseView {

    void showSuccess();

    void showFailure();

    void closeFlow();
}
