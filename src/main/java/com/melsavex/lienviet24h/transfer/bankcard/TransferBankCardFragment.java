/*
 * Hosts the bank-card transfer form. It builds the presenter from the item JSON in its arguments,
 * binds it to the layout, wires the source spinner and the amount and note inputs, and carries out
 * the view calls that the presenter makes. The saved-card picker and the QR scan screen open
 * through the parent navigator in R.id.fl_native, with result callbacks that pass the chosen card
 * or field list back into the presenter.
 */
package com.melsavex.lienviet24h.transfer.bankcard;

import android.app.Activity;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentTransferMoneyToBankCardBinding;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.qrscan.ScanQrFragment;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import java.util.List;

/**
 * Fragment for transferring money to a bank card
 */
public class TransferBankCardFragment extends BindingFragment<FragmentTransferMoneyToBankCardBinding, TransferBankCardPresenter>
		implements TransferBankCardView {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_transfer_money_to_bank_card;
	}

	@Override
	public void openContactPicker(Bundle bundle) {
		// On RESULT_OK with an item extra, the JSON is read as a SavedBill and its input value
		// becomes the recipient card.
		getParentNavigator().goToFragment(R.id.fl_native, new ContactTradeHistoryFragment(), bundle,
				(resultCode, data) -> {
					if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
						SavedBill result = JsonUtils.fromJson(data.getStringExtra("item"), SavedBill.class);

						// Update fields with selected data
						viewModel.setRecipientCard(result);
					}
				});
	}

	/**
	 * SourceAccountsCallback calls this right after the adapter gets its items; the resulting
	 * selection then reaches SourceSelectListener.
	 */
	@Override
	public void selectSourceAt(final int position) {
		// Post so the spinner has its items before selecting
		binding.sourceSpinner.post(
				() -> binding.sourceSpinner.setSelection(position));
	}

	@Override
	protected void initViews() {
		// Get current item data
		ServiceMenuItem requestItem = null;
		Bundle bundle = getArguments();
		if (bundle != null) {
			if (bundle.containsKey("item")) {
				requestItem = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
			}
		}
		// Without an item in the arguments the screen leaves at once and no presenter is created.
		if (requestItem != null) {
			// Create presenter
			viewModel = new TransferBankCardPresenter(getContext(), this, requestItem);

			// Bind view
			binding.setViewModel(viewModel);
		} else {
			navigateBack();
		}
	}

	@Override
	protected void initData() {
		// Source accounts
		binding.sourceSpinner.setOnItemSelectListener(new SourceSelectListener(this));

		// Watch amount and note input
		binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));

		binding.noteInput.addTextChangedListener(new NoteTextWatcher(this));

		// The scroll adjustment runs on every focus change, both gaining and losing focus.
		binding.noteInput.setOnFocusChangeListener((v, hasFocus) -> {
			NavigationHelper.keepEditTextVisible(binding.scrollView, binding.noteInput);
		});
	}


	@Override
	public void showMessage(String message) {
		// The alert runs on the UI thread, so callers need not be on it.
		getParentNavigator().runOnUiThread(() -> showAlert(message));
	}

	@Override
	public void navigateBack() {
		getParentNavigator().onBackFragment();
	}

	@Override
	public void openSavedParams(Bundle bundle) {
		getParentNavigator().goToFragment(R.id.fl_native, new ScanQrFragment(), bundle,
				(resultCode, data) -> {
					if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
						final String input = data.getStringExtra("item");
						// The result is a JSON array of fields. applyRequestParams reads
						// CONSUMER_ID, TRANSACTION_AMOUNT and PURPOSE from it and looks up the
						// card at once if a source is already selected.
						final List<BillDisplayField> result = JsonUtils.fromJsonArray(input, BillDisplayField[].class);
						if (viewModel != null) {
							viewModel.applyRequestParams(result);
						}
					}
				});
	}

	@Override
	public void openFragment(BaseFragment fragment, Bundle bundle) {
		getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
	}
}
