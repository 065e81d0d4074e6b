/*
 * Shows the face-capture guide screen of the forgot-password flow. The presenter built in
 * initViews forwards its back, next and video clicks into this fragment. initData turns the status
 * bar blue, fills the two HTML descriptions and shows the video area only when the request has a
 * video URL. Next swaps in a face verification screen in the fl_forgot_pass container, but only
 * when firstLaunch is false. A hardware back press and the back button both end in the parent
 * navigator's onBackFragment.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FaceGuideForgotPassBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceverify.FaceVerifyFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class FaceGuideFragment extends BindingFragment<FaceGuideForgotPassBinding, FaceGuidePresenter> implements FaceGuideView {
	/**
	 * Set only through newInstance; while it stays true, onNextClick does nothing.
	 */
	private boolean firstLaunch = true;
	/**
	 * Create the fragment with newInstance, because initData and onVideoClick read this without a
	 * null check.
	 */
	private EkycResponse request;

	public FaceGuideFragment() {
	}

	public static FaceGuideFragment newInstance(boolean firstLaunch, EkycResponse request) {
		FaceGuideFragment fragment = new FaceGuideFragment();
		fragment.firstLaunch = firstLaunch;
		fragment.request = request;
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_face_guide_retrieval_pass;
	}

	private void setStatusBar(boolean light) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getParentNavigator().getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// Passing true gives black and false gives blue, so initData turns the bar blue and
			// onDestroy turns it black again.
			window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), light ? R.color.black : R.color.blue));
		}
	}

	@Override
	public void onBackClick() {
		getParentNavigator().onBackFragment();
	}

	@Override
	public void onNextClick() {
		// On a first launch the next click is swallowed and the screen stays put.
		if (!firstLaunch) {
			FaceVerifyFragment fragment = new FaceVerifyFragment();
			fragment.setRequest(request);
			goToScreen(fragment, null);
		}
	}

	@Override
	public void onVideoClick() {
		if (!TextUtils.isEmpty(request.getVideoUrl()))
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getVideoUrl())));
	}

	@Override
	protected void initViews() {
		viewModel = new FaceGuidePresenter(getContext(), this);

		binding.setViewModel(viewModel);
	}

	@Override
	protected void initData() {
		setStatusBar(false);

		binding.titleText.setText(Html.fromHtml(getString(R.string.face_description_1)));
		binding.messageText.setText(Html.fromHtml(getString(R.string.face_description_2)));
		// TextUtils.isEmpty treats null and "" alike, so either hides the video area and leaves
		// onVideoClick unreachable from the layout.
		if (TextUtils.isEmpty(request.getVideoUrl()))
			binding.submitLayout.setVisibility(View.GONE);
		else
			binding.submitLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDestroy() {
		setStatusBar(true);

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Key events reach the listener only while the root view holds focus, hence the focus
		// request before attaching it.
		if (getView() != null) {
			getView().setFocusableInTouchMode(true);
			getView().requestFocus();

			getView().setOnKeyListener((v, keyCode, event) -> {
				// Acting only on ACTION_UP makes one back press navigate once rather than once
				// each for down and up.
				if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
					onBackClick();
					return true;
				}
				return false;
			});
		}
	}

	public void goToScreen(BaseFragment fragment, Bundle bundle) {
		getParentNavigator().goToFragment(R.id.fl_forgot_pass, fragment, bundle);
	}
}
