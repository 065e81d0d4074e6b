package com.melsavex.lienviet24h.transfer.bankcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.data.gateway.api.request.CardNumberInfoRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter to handle data and logic of the transfer-to-bank-card screen
 */

public class TransferBankCardPresenter implements TransferBankCardContract {
	/**
	 * Note length limit. It is 100 until a selected source supplies its own message max length.
	 */
	private int maxLength = 100;
	// Root data objects
	Context context;
	TransferBankCardView view;
	private ConfigRepository serviceManager;
	private ApiGateway transferService;
	// Input data
	private ServiceMenuItem requestItem;

	String formType;

	TransferAccount selectedSource = null;
	SourceMoneyAdapter sourceAdapter;
	// Check type and store extra parameters if selecting QR
	boolean fromQr;
	boolean autoLookup; // Look up card info once a source is selected after receiving a QR
	/**
	 * Card number from the scanned CONSUMER_ID field. Requests are tagged as QR only while the
	 * card number equals it.
	 */
	String consumerId;

	/* Body */
	PaymentRequest transferRequest;
	/**
	 * Card number from the last successful lookup. While empty, onSubmit must look the card up
	 * before asking for the fee.
	 */
	String cardNumber;

	public ObservableField<String> title;
	public ObservableField<String> amount;
	public ObservableField<String> recipientCardField;
	public ObservableField<String> cardInfo;
	public ObservableField<String> bankName;
	public ObservableField<String> lengthCounter;
	public ObservableField<String> balance;
	public ObservableField<String> lengthHint;
	public ObservableField<String> purpose;
	public ObservableField<Integer> maxLengthField;
	public ObservableField<SourceMoneyAdapter> sourceAccounts;

	private CompositeSubscription subscriptions;
	public ObservableBoolean hasCardAndSource;
	public ObservableBoolean canSubmit;
	public ObservableBoolean cardInfoLoaded;
	public ObservableBoolean balanceLoaded;

	/**
	 * model must be non-null because its code and name are read at once. Construction also starts
	 * loading source accounts.
	 */
	TransferBankCardPresenter(Context context, TransferBankCardView view, ServiceMenuItem model) {
		this.context = context;
		this.view = view;
		this.requestItem = model;
		this.formType = model.getCode();
		initialize();
	}



	/**
	 * Needs a non-null selectedSource. balanceLoaded goes false here and back to true in both the
	 * success and failure callbacks.
	 */
	private void requestBalance() {
		// Mark balance as loading
		balanceLoaded.set(false);

		SourceObjectRequest requestBody = new SourceObjectRequest();
		requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
		requestBody.getHeader().setProductCode(formType);
		requestBody.getHeader().setSourceType(selectedSource.getSourceType());
		requestBody.getHeader().setSourceId(selectedSource.getSourceId());
		requestBody.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
		requestBody.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, requestBody));

		RequestEnvelope<SourceObjectRequest> request = new RequestEnvelope<>();
		request.setBody(requestBody);
		request.setClientHeaderField("getBalanceAmount");

		Subscription subscription = serviceManager.getAccountBalance(request)
				.subscribe(new BalanceCallback(this));
		subscriptions.add(subscription);
	}

	private void loadSourceAccounts() {
		// Show loading while source accounts are loaded
		view.showLoading();

		BaseRequest requestBody = new BareRequest();
		requestBody.getHeader().setProductCode(formType);
		requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

		RequestEnvelope request = new RequestEnvelope<>();
		request.setBody(requestBody);
		request.setClientHeaderField("getListSourceAccountLink");

		Subscription subscription = serviceManager.getSourceAccounts(request)
				.subscribe(new SourceAccountsCallback(this));
		subscriptions.add(subscription);
	}

	/**
	 * Every observable must exist before applyRequestParams writes amount, purpose and the
	 * recipient card. No source is selected yet, so QR data only arms autoLookup here. Loading
	 * accounts comes last because its callback fills the adapter.
	 */
	private void initialize() {
		// Create subscription
		subscriptions = new CompositeSubscription();

		// Create service manager and source money service
		serviceManager = ConfigRepository.getInstance();
		transferService = ApiGateway.getInstance();

		// Create data binding fields
		title = new ObservableField<>();
		if (TextUtils.isEmpty(requestItem.getName())) {
			title.set(requestItem.getTitle());
		} else {
			title.set(requestItem.getName());
		}
		amount = new ObservableField<>();
		recipientCardField = new ObservableField<>();
		hasCardAndSource = new ObservableBoolean();
		lengthCounter = new ObservableField<>();
		purpose = new ObservableField<>();
		lengthHint = new ObservableField<>();
		maxLengthField = new ObservableField<>(maxLength);

		// Initialize card type, card bank name and balance
		cardInfo = new ObservableField<>();
		bankName = new ObservableField<>();
		balance = new ObservableField<>();

		// Setup source account
		sourceAccounts = new ObservableField<>();
		sourceAdapter = new SourceMoneyAdapter(context);

		// State
		canSubmit = new ObservableBoolean();
		cardInfoLoaded = new ObservableBoolean();
		balanceLoaded = new ObservableBoolean();

		// Create field to store model data
		transferRequest = new PaymentRequest();


		// Prepare current item
		applyRequestParams(requestItem.getAttrs());

		// Start loading source account
		loadSourceAccounts();
	}

	/**
	 * Called only with a non-null source. Re-applying the counter under the new limit trims a
	 * longer note; for example, 120 characters under a limit of 80 are cut to 80.
	 */
	private void updateMessageLength() {
		// Update message length
		maxLength = selectedSource.getMsgMaxLength();
		maxLengthField.set(maxLength);
		lengthHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, Integer.valueOf(maxLength)));
		String msg = purpose.get();
		if (TextUtils.isEmpty(msg)) {
			updateNoteCounter(0);
		} else {
			updateNoteCounter(msg.length());
		}
	}

	/**
	 * Only a non-empty recipient card and a selected source count; whether the card was looked up
	 * is not part of this check.
	 */
	private void updateSourceState() {
		// Update source state, which is used to determine can submit form or not
		if (TextUtils.isEmpty(recipientCardField.get()) || selectedSource == null) {
			hasCardAndSource.set(false);
		} else {
			hasCardAndSource.set(true);
		}
	}

	/**
	 * Amount and purpose are checked only for emptiness. The balance is compared later, against
	 * the total in the fee response.
	 */
	private void updateSubmitState() {
		// Check all fields and update submit state, which is used to determine can submit form or not
		if (TextUtils.isEmpty(recipientCardField.get())
				|| TextUtils.isEmpty(amount.get())
				|| TextUtils.isEmpty(purpose.get())
				|| !hasCardAndSource.get()
				) {
			canSubmit.set(false);
		} else {
			canSubmit.set(true);
		}
	}

	public void refreshState() {
		updateSubmitState();
	}

	@Override
	public void stop() {
		if (subscriptions != null){
			subscriptions.clear();
		}
	}

	@Override
	public void start() {

	}

	public void goBack() {
		view.navigateBack();
	}

	/**
	 * Clearing cardNumber makes the next submit look the card up again before asking for the fee.
	 */
	public void resetForm() {
		// Reset fields
		cardInfoLoaded.set(false);
		cardNumber = "";

		// Reset used state
		updateSourceState();
		updateSubmitState();
	}

	public void onConfirm() {
		if (selectedSource == null) {
			view.showMessage(context.getString(R.string.common_field_required_select,
					context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()));
		} else {
			// Request card info to display the card name to user
			requestCardInfo(recipientCardField.get(), true);
		}
	}

	public void openAtmGuide() {
		// Pass the form code and type to the contact picker
		Bundle guideData = new Bundle();
		guideData.putString("item", formType);
		guideData.putString("type", "UITransferATM");
		view.openContactPicker(guideData);
	}

	/**
	 * The first submit chains the card lookup into the fee request. After a successful lookup, a
	 * submit goes straight to the fee request.
	 */
	public void onSubmit() {
		if (selectedSource == null) {
			view.showMessage(context.getString(R.string.common_field_required_select,
					context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()));
		} else {
			String raw = FormatUtils.extractDigits(amount.get());

			if (TextUtils.isEmpty(cardNumber)) {
				// If card info is not loaded yet, request card info and then the fee
				requestCardInfo(recipientCardField.get(), false);
			} else {
				// Request fee and then submit form
				requestFee(raw, true);
			}
		}
	}

	public void onSavedParamsClick() {
		final Bundle bundle = new Bundle();
		bundle.putString("item", formType);
		view.openSavedParams(bundle);
	}

	public void openSupportedBanks() {
		String url = "http://wallet.example/huong-dan/danh-sach-ngan-hang-ho-tro-chuyen-tien-qua-the";
		Bundle bundle = new Bundle();
		view.openFragment(
				WebViewFragment.newInstance(
						context.getString(R.string.transfer_money_to_bank_card_view_supported_title),
						url),
				bundle);
	}

	/**
	 * shouldLoading is false when called from the lookup callback, whose loader is still showing.
	 * FeeCallback hides it when the request completes.
	 */
	final void requestFee(String input, boolean shouldLoading) {

		if (shouldLoading) {
			view.showLoading();
		}

		// Build fee request
		ObjectQuantityRequest requestBody = new ObjectQuantityRequest();
		requestBody.getHeader().setProductCode(formType);
		requestBody.getHeader().setSourceType(selectedSource.getSourceType());

		requestBody.setAmount(input);

		// Add vendorType to body
		requestBody.setExtType("C");
		requestBody.setExtValue(transferRequest.getVendorType());

		RequestEnvelope<ObjectQuantityRequest> request = new RequestEnvelope<>();
		request.setBody(requestBody);
		request.setClientHeaderField("getPromocy");

		Subscription subscription = transferService.fetchObjectQuantity(request)
				.subscribe(new FeeCallback(this));
		subscriptions.add(subscription);
	}

	/**
	 * A null account only clears the balance; submit state stays as it was. autoLookup is reset
	 * before the lookup so a later reselection does not repeat it.
	 */
	public void setSourceAccount(TransferAccount account) {
		// Store the selected source and update the note length limit
		this.selectedSource = account;
		balance.set("");
		if (selectedSource != null) {
			updateMessageLength();

			// Load balance
			requestBalance();

			// Update submit state whenever user selects an item in source account spinner
			updateSourceState();
			updateSubmitState();

			// For form from QR, perform card info loading after loading account successfully
			if (autoLookup) {
				autoLookup = false;
				// Load card info
				requestCardInfo(recipientCardField.get(), true);
			}
		}
	}

	/**
	 * input must be non-null. The counter update may trim purpose and warn before submit state is
	 * recomputed.
	 */
	public void onNoteChanged(String input) {
		updateNoteCounter(input.length());
		updateSubmitState();
	}

	/**
	 * A null saved bill clears the recipient card. Card info from an earlier lookup stays until
	 * resetForm.
	 */
	public void setRecipientCard(SavedBill account) {
		if (account != null) {
			recipientCardField.set(account.getInputValue());
		} else {
			recipientCardField.set(null);
		}
	}

	/**
	 * Any parameter at all marks the form as from QR, even without CONSUMER_ID. Unknown keys are
	 * ignored, and later duplicates overwrite earlier ones. An empty CONSUMER_ID still replaces
	 * the shown card but does not arm the lookup.
	 */
	public void applyRequestParams(List<BillDisplayField> params) {
		if (params != null) {
			for (BillDisplayField param : params) {
				this.fromQr = true;
				if ("CONSUMER_ID".equals(param.getKey())) {

					// Auto lookup mode
					consumerId = param.getValue();

					// Display the card number
					recipientCardField.set(consumerId);

					// Look up the card once a source account is selected
					if (!TextUtils.isEmpty(param.getValue())) {
						this.autoLookup = true;
					}
				} else if ("TRANSACTION_AMOUNT".equals(param.getKey())) {
					amount.set(param.getValue());
				} else if ("PURPOSE".equals(param.getKey())) {
					purpose.set(param.getValue());
				}
			}
		}

		if (selectedSource != null) {
			// A source is already selected, so perform card lookup here

			// Set the flag to false to make sure the setSourceAccount method won't perform card lookup
			autoLookup = false;

			// Perform card lookup manually
			requestCardInfo(recipientCardField.get(), true);
		}
	}

	/**
	 * Requires a selected source. It shows the loader, which CardInfoCallback or FeeCallback hides
	 * later. The request is tagged QR only while the card still equals the scanned id.
	 */
	private void requestCardInfo(String cardNumber, boolean lookupOnly) {
		view.showLoading();

		CardNumberInfoRequest requestBody = new CardNumberInfoRequest();
		RequestEnvelope<CardNumberInfoRequest> request = new RequestEnvelope<>();
		requestBody.getHeader().setProductCode(formType);
		requestBody.getHeader().setSourceType(selectedSource.getSourceType());
		requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
		requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
		requestBody.setCardNumber(cardNumber);

		if (fromQr && cardNumber != null && cardNumber.equals(consumerId)) {
			requestBody.setType("QR");
		}

		request.setBody(requestBody);
		request.setClientHeaderField("getBankCardNumberInfo");

		Subscription subscription = transferService.getBankCardNumberInfo(request)
				.subscribe(new CardInfoCallback(this, lookupOnly));
		subscriptions.add(subscription);
	}

	/**
	 * With a limit of 100, an input of 40 just updates the counter. An input of 105 trims purpose
	 * to its first 100 characters, pins the counter at the limit and warns.
	 */
	private void updateNoteCounter(int input) {
		if (input <= maxLength) {
			lengthCounter.set(FormatUtils.formatInt(input) + "/" + FormatUtils.formatInt(maxLength));
		} else {
			// Trim note field to the maximum length
			String note = purpose.get();
			if (!TextUtils.isEmpty(note) && note.length() > maxLength) {
				purpose.set(note.substring(0, maxLength));
			}
			lengthCounter.set(FormatUtils.formatInt(maxLength) + "/" + FormatUtils.formatInt(maxLength));
			view.showMessage(context.getString(R.string.common_note_length_incorrect));
		}
	}

	/**
	 * An empty code always shows the raw message. Otherwise the message shows only when
	 * handleBusinessError returns true.
	 */
	void showErrorIfAny(String code, String message) {
		if (TextUtils.isEmpty(code)
				|| NavigationHelper.handleBusinessError(code, message, context)) {
			view.showMessage(message);
		}
	}
}
