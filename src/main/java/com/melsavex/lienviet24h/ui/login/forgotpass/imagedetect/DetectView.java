/*
 * Callbacks the detect presenter calls for next and back clicks.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface DetectView extends BaseView {
	void openNextScreen();

	void onBack();
}
