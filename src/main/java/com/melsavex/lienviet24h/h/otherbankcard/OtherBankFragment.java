/*
 * Shows a bank card payment page in a WebView. initViews builds the presenter from the "item" URL
 * and the PaymentRequest set by newInstance, and the presenter calls back into loadPage.
 * OtherBankWebClient passes each URL to the presenter, which ends in goToNextScreen or showNotice.
 * Back presses walk the web history first.
 */
package com.melsavex.lienviet24h.h.otherbankcard;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OtherBankCardWebViewBinding;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;

public class OtherBankFragment extends BindingFragment<OtherBankCardWebViewBinding, OtherBankPresenterImpl> implements OtherBankView {

	/**
	 * Set only by newInstance; otherwise it stays null, and the presenter then calls goBack while
	 * it is being constructed.
	 */
	private PaymentRequest paymentRequest;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void loadPage(String url) {
		showLoading();

		binding.webView.loadUrl(url);

		WebSettings settings = binding.webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setDomStorageEnabled(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// This mode blocks plain HTTP subresources on an HTTPS page and exists only from
			// Lollipop on.
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
	}

	@Override
	protected void initViews() {
		String id = null;
		Bundle args = getArguments();

		if (args != null && args.containsKey("item")) {
			id = args.getString("item");
		}

		this.viewModel = new OtherBankPresenterImpl(getContext(), this, id, paymentRequest);
		this.binding.setViewModel(viewModel);
	}

	@Override
	protected void initData() {
		binding.webView.setWebViewClient(new OtherBankWebClient(this));
	}

	@Override
	public void onResume() {
		super.onResume();

		View view = getView();
		if (view != null) {
			// The root view must be focusable and focused to get the back key; only key-up is
			// consumed, so each press acts once.
			view.setFocusableInTouchMode(true);
			view.requestFocus();
			view.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
						goBack();
						return true;
					}
					return false;
				}
			});
		}
	}

	@Override
	public void goBack() {
		if (binding.webView.canGoBack()) {
			binding.webView.goBack();
		} else if (viewModel != null) {
			viewModel.cancelTransaction();
		} else {
			getBaseActivity().onBackFragment();
		}
	}

	public static OtherBankFragment newInstance(PaymentRequest request) {

		OtherBankFragment fragment = new OtherBankFragment();

		fragment.paymentRequest = request;

		return fragment;
	}

	@Override
	public void goToNextScreen(Bundle data) {
		if (getBaseActivity() != null) {
			getBaseActivity().goToFragment(R.id.fl_native, new DepositSuccessFragment(), data);
		}
	}

	@Override
	public void showNotice(String message, boolean refreshNativePage) {
		showAlertDialog(getString(R.string.common_notify), message, false, new BackNavigationCallback(this, refreshNativePage));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_process_other_bank_card;
	}
}
