/*
 * Click callbacks the face guide presenter forwards to, implemented by FaceGuideFragment.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceguide;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface FaceGuideView extends BaseView {
	void onBackClick();

	void onNextClick();

	void onVideoClick();
}
