/*
 * Drives a domestic bank transfer form through data-binding fields that the view reads and writes.
 * Construction loads the bank list from shared preferences and the server, applies prefilled
 * attributes such as account number, amount, bank and purpose, and requests the user's source
 * accounts. The chosen source account and the chosen bank are kept in selectedSource and
 * selectedBank. Once both are set, a prefilled account number is looked up. onNextClick either
 * verifies the beneficiary account or requests the promotion check. Every request is added to one
 * subscription group, which stop() clears.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BenefitAccountRequest;
import com.melsavex.lienviet24h.request.DomesticBankRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import java.util.ArrayList;
import java.util.List;

public class DomesticTransferPresenter implements BankTransferBase {
	/**
	 * Holds the subscription of every request started here so that stop() can clear them in one
	 * call.
	 */
	private rx.subscriptions.CompositeSubscription disposables;
	Context context;
	BankTransferView view;
	private ConfigRepository accountService;
	private ApiGateway transferService;
	public ObservableField<String> title;
	public ObservableField<String> sourceName;
	public ObservableField<String> amount;
	/**
	 * An empty value means the beneficiary account has not been verified, so onNextClick runs the
	 * account lookup instead of the promotion request; resetAccountInfo empties it.
	 */
	String benIdInput;
	public ObservableField<String> accountNumber;
	public ObservableField<String> purpose;
	public ObservableField<String> hintMessage;
	public ObservableField<String> lengthCounter;
	public ObservableField<Integer> maxLength;
	public ObservableField<String> statusText;
	public ObservableField<String> label;
	/**
	 * True only when a bank, a source account and a non-blank account number are all present;
	 * updateNextEnabled also requires it.
	 */
	public ObservableBoolean accountValid;
	public ObservableBoolean submitEnabled;
	public ObservableBoolean benSelected;
	public ObservableField<String> errorMessage;
	public ObservableBoolean balanceLoading;
	public ObservableBoolean inputEnabled;
	public ObservableField<SourceMoneyAdapter> bankSpinnerItem;
	public ObservableField<ArrayAdapter<ListItem>> bankList;
	private ServiceMenuItem request;
	/**
	 * Product code from the menu item; it goes into the header of each request and into the
	 * bundles passed to the contacts and beneficiary screens.
	 */
	String code;
	PaymentRequest benefitInfo;
	SourceMoneyAdapter bankPicker;
	private SimpleSpinnerAdapter<ListItem> bankItems;
	private String benefitBankId;
	String consumerId;
	/**
	 * Backing list for the bank spinner; applyBankList writes it back to shared preferences under
	 * the same key loadCachedBanks reads.
	 */
	List<BankInfo> domesticBanks;
	/**
	 * Set to true as soon as applyAttributes receives any field, whatever its key.
	 */
	boolean fromQr;
	/**
	 * Set when a non-empty CONSUMER_ID arrives. Whichever of selectSource or applyBankList first
	 * finds both a source and a bank clears it and runs the lookup, so the lookup happens once.
	 */
	boolean pendingAutoFill;
	/**
	 * Message limit used until a source account supplies its own through updateMaxLength.
	 */
	private int maxMsgLength = 100;
	TransferAccount selectedSource = null;
	private ListItem selectedBank = null;

	@Override
	public void start() {
	}

	/**
	 * The code is copied before init() because every request built during init() puts it in its
	 * header.
	 */
	DomesticTransferPresenter(Context context, BankTransferView view, ServiceMenuItem request) {
		this.context = context;
		this.view = view;
		this.request = request;
		this.code = request.getCode();
		init();
	}

	/**
	 * Returns the full name of the bank whose bankId equals the selected item's id, or an empty
	 * string when none matches; it reads selectedBank, so a bank must already be chosen.
	 */
	final String getBankName() {
		for (BankInfo bank : this.domesticBanks) {
			if (bank.getBankId().equals(this.selectedBank.getId())) {
				return bank.getBankName();
			}
		}
		return "";
	}

	/**
	 * Matches on bankId like getBankName but returns the benId; the account lookup sends this as
	 * the beneficiary bank code.
	 */
	private String findBenId() {
		for (BankInfo bank : this.domesticBanks) {
			if (bank.getBankId().equals(this.selectedBank.getId())) {
				return bank.getBenId();
			}
		}
		return "";
	}

	@Override
	public void stop() {
		rx.subscriptions.CompositeSubscription compositeDisposable = this.disposables;
		if (compositeDisposable != null) {
			compositeDisposable.clear();
		}
	}

	public void onBackClick() {
		this.view.goBack();
	}

	/**
	 * updateConfirmButton runs before updateNextEnabled because the latter reads the accountValid
	 * flag that the former sets.
	 */
	public void resetAccountInfo() {
		this.benSelected.set(false);
		this.benIdInput = "";
		updateConfirmButton();
		updateNextEnabled();
	}

	public void onInputChanged() {
		updateNextEnabled();
	}

	public void onContactsClick() {
		Bundle bundle = new Bundle();
		bundle.putString("item", this.code);
		bundle.putString("type", "UITransferDomesticAccount");
		this.view.openContacts(bundle);
	}

	/**
	 * The counter update can shorten the purpose text, so it runs before the next-button check
	 * reads purpose.
	 */
	public void onPurposeChanged(String text) {
		updateLengthCounter(text.length());
		updateNextEnabled();
	}

	/**
	 * Requests the balance of the selected source account; the response goes to LoadFeeObserver,
	 * which is given this presenter. selectedSource must be non-null.
	 */
	private void loadBalance() {
		this.balanceLoading.set(false);
		SourceObjectRequest request = new SourceObjectRequest();
		request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
		request.getHeader().setProductCode(this.code);
		request.setSourceObjectNumber(this.selectedSource.getSourceObjectNumber());
		request.getHeader().setSourceType(this.selectedSource.getSourceType());
		request.getHeader().setSourceId(this.selectedSource.getSourceId());
		// The header field is computed from the request after the session, product and source
		// values have been set on it.
		request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(this.context, request));
		RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
		envelope.setBody(request);
		envelope.setClientHeaderField("getBalanceAmount");
		this.disposables.add(this.accountService.getAccountBalance(envelope).subscribe(new LoadFeeObserver(this)));
	}

	/**
	 * Creates every observable before loadCachedBanks, because applyBankList sets bankList and may
	 * select a bank. Attributes are applied after the cached banks so that a BNB_ID can match
	 * them. Source accounts are requested last.
	 */
	private void init() {
		this.disposables = new rx.subscriptions.CompositeSubscription();
		this.accountService = ConfigRepository.getInstance();
		this.transferService = ApiGateway.getInstance();
		this.title = new ObservableField<>();
		// The menu item's name is the title unless it is empty, in which case its title is used.
		if (TextUtils.isEmpty(this.request.getName())) {
			this.title.set(this.request.getTitle());
		} else {
			this.title.set(this.request.getName());
		}
		this.sourceName = new ObservableField<>();
		this.amount = new ObservableField<>();
		this.accountNumber = new ObservableField<>();
		this.lengthCounter = new ObservableField<>();
		this.purpose = new ObservableField<>();
		this.hintMessage = new ObservableField<>();
		this.maxLength = new ObservableField<>(Integer.valueOf(this.maxMsgLength));
		this.statusText = new ObservableField<>();
		this.label = new ObservableField<>();
		this.errorMessage = new ObservableField<>();
		this.bankSpinnerItem = new ObservableField<>();
		this.bankList = new ObservableField<>();
		this.accountValid = new ObservableBoolean();
		this.submitEnabled = new ObservableBoolean();
		this.benSelected = new ObservableBoolean();
		this.balanceLoading = new ObservableBoolean();
		this.inputEnabled = new ObservableBoolean(true);
		this.benefitInfo = new PaymentRequest();
		this.bankPicker = new SourceMoneyAdapter(this.context);
		this.bankItems = new SimpleSpinnerAdapter<>(this.context, new ArrayList());
		this.domesticBanks = new ArrayList<>();
		loadCachedBanks();
		applyAttributes(this.request.getAttrs());
		loadSourceAccounts();
	}

	/**
	 * Takes the limit from the selected source and checks the current purpose text against it. For
	 * example, a new limit of 50 with a 70-character purpose trims the text to 50 and shows the
	 * length warning.
	 */
	private void updateMaxLength() {
		this.maxMsgLength = this.selectedSource.getMsgMaxLength();
		this.maxLength.set(Integer.valueOf(this.maxMsgLength));
		this.hintMessage.set(this.context.getString(R.string.ask_transfer_money_message_auto_hint, Integer.valueOf(this.maxMsgLength)));
		String purpose = this.purpose.get();
		if (TextUtils.isEmpty(purpose)) {
			updateLengthCounter(0);
		} else {
			updateLengthCounter(purpose.length());
		}
	}

	// Shows the cached bank list first, then refreshes it from the server
	private void loadCachedBanks() {
		String json = SharedPrefs.getStringPref(this.context, "pref_domestic_bank");
		if (!TextUtils.isEmpty(json)) {
			this.domesticBanks = JsonUtils.fromJsonArray(json, BankInfo[].class);
			applyBankList();
		}
		loadDomesticBanks();
	}

	/**
	 * Sends an empty request body; LoadPromotionObserver, given this presenter, receives the bank
	 * list response.
	 */
	private void loadDomesticBanks() {
		DomesticBankRequest blankRequest = new DomesticBankRequest();
		RequestEnvelope<DomesticBankRequest> envelope = new RequestEnvelope<>();
		envelope.setBody(blankRequest);
		envelope.setClientHeaderField("getListDomesticBank");
		this.disposables.add(this.transferService.fetchDomesticBank(envelope).subscribe(new LoadPromotionObserver(this)));
	}

	/**
	 * Each ListItem uses bankId as its id, short name as its title and full name as its
	 * description, so later lookups compare against bankId.
	 */
	final void applyBankList() {
		SharedPrefs.putStringPref(this.context, "pref_domestic_bank", JsonUtils.toJson(this.domesticBanks));
		this.bankItems.clear();
		for (BankInfo benefitBank : this.domesticBanks) {
			ListItem item = new ListItem();
			item.setId(benefitBank.getBankId());
			item.setTitle(benefitBank.getShortName());
			item.setIcon(benefitBank.getImage());
			item.setDescription(benefitBank.getBankName());
			item.setKeyboardType(benefitBank.getKeyboardType());
			this.bankItems.add(item);
		}
		this.bankList.set(this.bankItems);
		// A bank id from the attributes selects a bank only when none is selected yet; this
		// retries a selection that failed because the list was empty.
		if (!TextUtils.isEmpty(this.benefitBankId)) {
			if (this.selectedBank == null) {
				selectBankByBenId(this.benefitBankId);
			}
			// Runs the deferred lookup once both the source and the bank are known.
			if (this.pendingAutoFill && this.selectedSource != null && this.selectedBank != null) {
				this.pendingAutoFill = false;
				queryAccountInfo(this.accountNumber.get(), true);
			}
		}
	}

	/**
	 * Finds the position of the entry whose benId equals the given value, then moves the view's
	 * spinner and the presenter's selection to that position together.
	 */
	private void selectBankByBenId(String bankId) {
		if (!TextUtils.isEmpty(bankId) && this.domesticBanks != null) {
			Integer selectedIndex = null;
			for (BankInfo entry : this.domesticBanks) {
				if (bankId.equals(entry.getBenId())) {
					selectedIndex = Integer.valueOf(this.domesticBanks.indexOf(entry));
				}
			}
			ArrayAdapter<ListItem> adapter = this.bankList.get();
			// The index is applied only when the adapter exists and holds that position. An early
			// call made before any list is loaded does nothing here; applyBankList retries it
			// through benefitBankId.
			if (!(selectedIndex == null || adapter == null || adapter.getCount() <= selectedIndex.intValue())) {
				this.view.selectBank(selectedIndex.intValue());
				setBank(adapter.getItem(selectedIndex.intValue()));
			}
		}
	}

	/**
	 * A null account clears the error and the selection but skips the limit, balance and button
	 * updates.
	 */
	public void selectSource(TransferAccount account) {
		this.selectedSource = account;
		this.errorMessage.set("");
		if (this.selectedSource != null) {
			updateMaxLength();
			loadBalance();
			updateConfirmButton();
			updateNextEnabled();
			if (this.pendingAutoFill && this.selectedBank != null) {
				this.pendingAutoFill = false;
				queryAccountInfo(this.accountNumber.get(), true);
			}
		}
	}

	/**
	 * A missing source account only shows the required-field message; no request is sent.
	 */
	public void onNextClick() {
		if (this.selectedSource == null) {
			BankTransferView bankTransferView = this.view;
			bankTransferView.showMessage(this.context.getString(R.string.common_field_required_select, new Object[]{this.context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()}));
			return;
		}
		String amountDigits = FormatUtils.extractDigits(this.amount.get());
		// The account has not been verified yet, so look it up before going on
		if (TextUtils.isEmpty(this.benIdInput)) {
			queryAccountInfo(this.accountNumber.get(), false);
		} else {
			loadPromotion(amountDigits, true);
		}
	}

	/**
	 * The object code comes from benefitInfo's bank id, not from the spinner selection. isLoad
	 * only decides whether the loading indicator is shown first. The result goes to
	 * ConfirmTransferObserver, which is given this presenter.
	 */
	final void loadPromotion(String transferAmount, boolean isLoad) {
		if (isLoad) {
			this.view.showLoading();
		}
		ObjectQuantityRequest request = new ObjectQuantityRequest();
		request.getHeader().setProductCode(this.code);
		request.getHeader().setSourceType(this.selectedSource.getSourceType());
		request.setObjectType("CT");
		request.setObjectCode(this.benefitInfo.getBenefitBankId());
		request.setObjectValue(this.accountNumber.get());
		request.setAmount(transferAmount);
		RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
		envelope.setBody(request);
		envelope.setClientHeaderField("getPromocy");
		this.disposables.add(this.transferService.fetchObjectQuantity(envelope).subscribe(new ConfirmTransferObserver(this)));
	}

	public void onBeneficiariesClick() {
		Bundle bundle = new Bundle();
		bundle.putString("item", this.code);
		this.view.openBeneficiaries(bundle);
	}

	/**
	 * Applies the same source-account requirement as onNextClick, then always runs the lookup with
	 * isLoad set to true.
	 */
	public void onCheckAccountClick() {
		if (this.selectedSource == null) {
			BankTransferView bankTransferView = this.view;
			bankTransferView.showMessage(this.context.getString(R.string.common_field_required_select, new Object[]{this.context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()}));
			return;
		}
		queryAccountInfo(this.accountNumber.get(), true);
	}

	/**
	 * A null item is ignored and the current bank stays selected.
	 */
	public void setBank(ListItem bank) {
		if (bank != null) {
			this.selectedBank = bank;
			updateConfirmButton();
			updateNextEnabled();
			// Keyboard type "2" disables the input field
			if (!TextUtils.isEmpty(this.selectedBank.getKeyboardType()) && "2".equalsIgnoreCase(this.selectedBank.getKeyboardType())) {
				this.inputEnabled.set(false);
			} else {
				this.inputEnabled.set(true);
			}
		}
	}

	private void updateConfirmButton() {
		if (this.selectedBank == null || this.selectedSource == null) {
			this.accountValid.set(false);
		} else if (FormatUtils.isBlankString(this.accountNumber.get())) {
			this.accountValid.set(false);
		} else {
			this.accountValid.set(true);
		}
	}

	/**
	 * All four conditions must hold: account number, amount and purpose non-empty, and
	 * accountValid true.
	 */
	private void updateNextEnabled() {
		if (TextUtils.isEmpty(this.accountNumber.get()) || TextUtils.isEmpty(this.amount.get()) || TextUtils.isEmpty(this.purpose.get()) || !this.accountValid.get()) {
			this.submitEnabled.set(false);
		} else {
			this.submitEnabled.set(true);
		}
	}

	/**
	 * A saved bill fills the account number and selects its bank but starts no lookup; a null bill
	 * clears the account number.
	 */
	public void applySavedBill(SavedBill bill) {
		if (bill != null) {
			this.accountNumber.set(bill.getInputValue());
			selectBankByBenId(bill.getBenefitBankId());
			return;
		}
		this.accountNumber.set(null);
	}

	/**
	 * Recognised keys are CONSUMER_ID, TRANSACTION_AMOUNT, BNB_ID and PURPOSE; other keys are
	 * skipped apart from setting fromQr. A null list leaves the fields unchanged.
	 */
	public void applyAttributes(List<BillDisplayField> fields) {
		if (fields != null) {
			for (BillDisplayField item : fields) {
				this.fromQr = true;
				if ("CONSUMER_ID".equals(item.getKey())) {
					this.consumerId = item.getValue();
					this.accountNumber.set(this.consumerId);
					if (!TextUtils.isEmpty(item.getValue())) {
						this.pendingAutoFill = true;
					}
				} else if ("TRANSACTION_AMOUNT".equals(item.getKey())) {
					this.amount.set(item.getValue());
				} else if ("BNB_ID".equals(item.getKey())) {
					this.benefitBankId = item.getValue();
					selectBankByBenId(this.benefitBankId);
				} else if ("PURPOSE".equals(item.getKey())) {
					this.purpose.set(item.getValue());
				}
			}
		}
		// During construction no source account is selected yet, so this branch does not fire from
		// init(); the lookup is then left to the pending flag.
		if (this.selectedSource != null && this.selectedBank != null) {
			this.pendingAutoFill = false;
			queryAccountInfo(this.accountNumber.get(), true);
		}
	}

	/**
	 * Shows the loading indicator before requesting the linked source accounts;
	 * LoadSourceAccountsObserver, given this presenter, handles the response.
	 */
	private void loadSourceAccounts() {
		this.view.showLoading();
		BaseRequest baseRequest = new BareRequest();
		baseRequest.getHeader().setProductCode(this.code);
		baseRequest.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
		RequestEnvelope envelope = new RequestEnvelope<>();
		envelope.setBody(baseRequest);
		envelope.setClientHeaderField("getListSourceAccountLink");
		this.disposables.add(this.accountService.getSourceAccounts(envelope).subscribe(new LoadSourceAccountsObserver(this)));
	}

	// Updates the "used/max" counter and trims the purpose text when it is too long
	private void updateLengthCounter(int len) {
		// With a limit of 100, a length of 40 shows the counter as 40/100. A length of 120 cuts
		// the purpose to 100 characters, shows 100/100 and warns about the length.
		if (len <= this.maxMsgLength) {
			this.lengthCounter.set(FormatUtils.formatInt(len) + "/" + FormatUtils.formatInt(this.maxMsgLength));
		} else {
			String purpose = this.purpose.get();
			if (!TextUtils.isEmpty(purpose) && purpose.length() > this.maxMsgLength) {
				this.purpose.set(purpose.substring(0, this.maxMsgLength));
			}
			this.lengthCounter.set(FormatUtils.formatInt(this.maxMsgLength) + "/" + FormatUtils.formatInt(this.maxMsgLength));
			this.view.showMessage(this.context.getString(R.string.common_note_length_incorrect));
		}
	}

	/**
	 * The benId parameter carries the account number. The loading indicator is always shown, and
	 * isLoad is only passed on to LoadCardInfoObserver. Both selectedSource and selectedBank must
	 * be set, because the header and findBenId read them.
	 */
	private void queryAccountInfo(String benId, boolean isLoad) {
		this.view.showLoading();
		BenefitAccountRequest request = new BenefitAccountRequest();
		RequestEnvelope<BenefitAccountRequest> envelope = new RequestEnvelope<>();
		request.getHeader().setProductCode(this.code);
		request.getHeader().setSourceType(this.selectedSource.getSourceType());
		request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
		// The signature is computed from the request after its product, source type and session
		// values have been set.
		request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(this.context, request));
		request.setBankAccountNo(benId);
		request.setBenefitBankId(findBenId());
		// Account numbers that came from a scanned QR code are marked as such
		if (this.fromQr && benId != null && benId.equals(this.consumerId)) {
			request.setType("QR");
		}
		envelope.setBody(request);
		envelope.setClientHeaderField("getBankAccountNumberInfo");
		this.disposables.add(this.transferService.fetchBenefitAccount(envelope).subscribe(new LoadCardInfoObserver(this, isLoad)));
	}

	/**
	 * The message is shown when the code is empty or when NavigationHelper.handleBusinessError
	 * returns true for the code; otherwise nothing is shown here.
	 */
	void showErrorIfInvalid(String code, String msg) {
		if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, msg, this.context)) {
			this.view.showMessage(msg);
		}
	}
}
