/*
 * Shows the list of identification methods and routes a tap on each one: eKYC, linked account and
 * transaction-point lookup go through AccountPresenterImpl, while the card option only shows an
 * upgrade notice. initData builds the adapter, then initViews creates the presenter. The
 * presenter's constructor starts loading at once, and the results come back through
 * showCategories. On destroy the fragment checks the globally held account response and may ask
 * MainActivity to prompt a password change.
 */
package com.melsavex.lienviet24h.ui.main.menu.account;

import android.os.Build;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import app.model.AccountResponse;
import com.melsavex.lienviet24h.binding.HomeListBinding;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.MenuCategory;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.identify.IdentifyAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class AccountFragment extends BindingFragment<HomeListBinding, AccountPresenterImpl> implements AccountView {
	private IdentifyAdapter categoryAdapter;
	/**
	 * Set only by newInstance and handed to the presenter as its fromMenu flag. When true, the
	 * eKYC entry is dropped from the loaded list.
	 */
	private boolean isStandalone;

	public static AccountFragment newInstance(boolean isStandalone) {
		AccountFragment fragment = new AccountFragment();
		fragment.isStandalone = isStandalone;
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_authen_acc;
	}

	@Override
	public void showCategories(List<MenuCategory> categories) {
		if (categoryAdapter != null) {
			categoryAdapter.setItems(categories);
		}
	}

	@Override
	public void openLocation(Bundle data) {
		openActivity(LocationActivity.class, data);
	}

	@Override
	protected void initViews() {
		String itemCode = null;
		Bundle arguments = getArguments();
		// The optional "item" argument becomes the package code sent in the identify-method
		// request. Without it the presenter gets null.
		if (arguments != null && arguments.containsKey("item")) {
			itemCode = arguments.getString("item");
		}
		viewModel = new AccountPresenterImpl(getContext(), this, isStandalone, itemCode);
		binding.setViewModel(viewModel);
		// categoryAdapter must already exist here, so initData has to have run before this point.
		categoryAdapter.setListener(category -> {
			String code = category.getCategoryCode();
			if (TransactionType.D_IDENTIFY_EKYC.name().equals(code)) {
				// Below API 21 (Lollipop) eKYC is refused with a not-supported message instead of
				// opening the flow.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
					showMessage(getString(R.string.ocr_not_support));
				} else {
					viewModel.onEkycClick();
				}
			} else if (TransactionType.D_IDENTIFY_LPB_ACCOUNT.name().equals(code)) {
				viewModel.onAccountCardClick();
			} else if (TransactionType.D_IDENTIFY_LPB_CARD.name().equals(code)) {
				showMessage(getString(R.string.common_service_upgraded));
			} else if (TransactionType.D_IDENTIFY_TRANSACTION_POINT.name().equals(code)) {
				viewModel.onLocationClick();
			}
		});
	}

	@Override
	protected void initData() {
		categoryAdapter = new IdentifyAdapter(getContext());
		ViewUtils.setupRecyclerView(binding.recyclerView, categoryAdapter, false);
	}

	@Override
	public void onDestroy() {
		AccountResponse response = MFPApplication.accountResponse;
		if (response != null) {
			if (MainActivity.getInstance() != null) {
				AccountResponse.UserInfo userInfo = response.getUserInfo();
				if (userInfo != null) {
					// mainScreenReady is set whenever user info exists, even when neither prompt
					// follows.
					MFPApplication.mainScreenReady = true;
					// A required change wins over advice: with needChangePass "Y" and
					// adviseChangePass "ADVISE_CHANGE", only the required prompt is shown.
					if ("Y".equals(userInfo.getNeedChangePass())) {
						MainActivity.getInstance().showChangePasswordRequired();
					} else if ("ADVISE_CHANGE".equals(userInfo.getAdviseChangePass())) {
						MainActivity.getInstance().showChangePasswordAdvice();
					}
				}
			}
		}
		super.onDestroy();
	}

	@Override
	public void showMessage(String message) {
		showAlert(message);
	}

	@Override
	public void navigateTo(BaseFragment fragment, Bundle data) {
		// Replaces the content of the fl_native container through the parent navigator.
		// ChooseAuthenFragment uses the same container.
		getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
	}

	@Override
	public void navigateBack() {
		getParentNavigator().onBackFragment();
	}
}
