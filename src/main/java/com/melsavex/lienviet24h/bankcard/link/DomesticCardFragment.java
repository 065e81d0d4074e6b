/*
 * Hosts the domestic card form in one of two modes, chosen by the "LinkCardRequired" argument. In
 * plain mode "item" is ServiceMenuItem JSON and the presenter is built at once. In link-required
 * mode "item" is a category code; the category is fetched from StoryRepository, and
 * SavedCardCallback builds the presenter from the result. Missing input closes the screen.
 * initData wires the fee spinner and amount watcher to viewModel, and handler and pendingRunnable
 * are shared with AmountTextWatcher.
 */
package com.melsavex.lienviet24h.bankcard.link;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GuideFormBinding;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class DomesticCardFragment extends BindingFragment<GuideFormBinding, BankCardLinkPresenter> implements DomesticCardView {

	/**
	 * Stays false when the argument is absent, which selects plain mode.
	 */
	private boolean linkCardRequired;

	// Debounces loadPromocy while the user types (see AmountTextWatcher).
	Handler handler;
	Runnable pendingRunnable;

	/**
	 * Holds the category fetch so onDestroyView can unsubscribe it; clear() leaves the container
	 * usable if the view is created again.
	 */
	private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();


	@Override
	public boolean isSaveInfoChecked() {
		// A hidden checkbox counts as unchecked, whatever its checked state.
		if (binding.agreeCheckBox.getVisibility() == View.VISIBLE) {
			return binding.agreeCheckBox.isChecked();
		}

		return false;
	}

	@Override
	public void selectDefaultFee(int index) {
		// Posting runs the selection on a later pass of the UI thread instead of immediately.
		binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(index));
	}

	@Override
	protected void initViews() {
		Bundle args = getArguments();

		if (args != null && args.containsKey("LinkCardRequired")) {
			linkCardRequired = args.getBoolean("LinkCardRequired");
		}

		if (linkCardRequired) {
			if (args != null && args.containsKey("item")) {
				String categoryCode = args.getString("item");
				fetchCardInfo(categoryCode);
			} else {
				closeScreen();
			}
		} else {
			ServiceMenuItem detail = null;

			if (args != null && args.containsKey("item")) {
				detail = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
			}

			createPresenter(detail);
		}
	}

	@Override
	protected void initData() {
		binding.sourceSpinner.setOnItemSelectListener(new FeeSpinnerListener(this));
		binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
	}

	@Override
	public void closeScreen() {
		getBaseActivity().onBackFragment();
	}

	void createPresenter(ServiceMenuItem detail) {
		if (detail != null) {
			viewModel = new BankCardLinkPresenter(getContext(), this, detail, linkCardRequired);
			binding.setViewModel(viewModel);
		} else {
			closeScreen();
		}
	}

	private void fetchCardInfo(String categoryCode) {
		ProductCategoryDbItem categoryItem = new ProductCategoryDbItem();
		categoryItem.setSystemCode("EWALLET_SYSTEM");
		categoryItem.setCategoryCode(categoryCode);

		rx.Subscription subscription = StoryRepository.getInstance()
				.refreshFilter(categoryItem)
				.subscribe(new SavedCardCallback(this));

		subscriptions.add(subscription);
	}

	@Override
	public void onDestroyView() {
		subscriptions.clear();
		super.onDestroyView();
	}

	@Override
	public void showFeeSpinner(boolean hasFees) {
		// A link requirement wins over hasFees: it hides the spinner, shows the second row and
		// forces the save box on and unclickable. Without it, fees show the spinner and no fees
		// show the second row.
		if (hasFees && !linkCardRequired) {
			binding.sourceSpinner.setVisibility(View.VISIBLE);
			binding.secondRow.setVisibility(View.GONE);
		} else if (linkCardRequired) {
			binding.sourceSpinner.setVisibility(View.GONE);
			binding.secondRow.setVisibility(View.VISIBLE);
			binding.agreeCheckBox.setChecked(true);
			binding.agreeCheckBox.setClickable(false);
		} else {
			binding.sourceSpinner.setVisibility(View.GONE);
			binding.secondRow.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void navigateTo(BaseFragment item, Bundle args) {
		// runOnUiThread makes the fragment swap happen on the UI thread whichever thread calls
		// this.
		getBaseActivity().runOnUiThread(() -> getBaseActivity().goToFragment(R.id.fl_native, item, args));
	}

	@Override
	public void showFeeSection(boolean show) {
		if (show) {
			binding.secondRow.setVisibility(View.VISIBLE);
		} else {
			binding.secondRow.setVisibility(View.GONE);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_saved_card_info_domestic_bank;
	}

}
