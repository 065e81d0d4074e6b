/*
 * The screen operations the eKYC presenter calls to move between steps, retry, and show error,
 * blocked, close or success states.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface EkycView extends BaseView {

	void showNextStep();

	void showRetry();

	void showError(String aError, boolean aFinish);

	void showBlockedError(String aError);

	void showClose();

    void showSuccess();
}
