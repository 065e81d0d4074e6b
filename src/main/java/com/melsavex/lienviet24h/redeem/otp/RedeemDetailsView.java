/*
 * Screen contract that the redeem presenter and its observers drive: listing the details, opening
 * the OTP screen, replacing the fragment and going back.
 */
package com.melsavex.lienviet24h.redeem.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface RedeemDetailsView extends BaseView {
	void showDetails(List<DisplayItem> redeemDetails);
	void showOtpScreen(Bundle bundle);
	void navigateToFragment(BaseFragment fragment, Bundle bundle);
	void navigateBack();
}
