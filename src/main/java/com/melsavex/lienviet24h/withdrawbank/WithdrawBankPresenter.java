/*
 * Drives the withdraw-to-bank screen through a chain of requests that starts in the constructor.
 * The account list arrives first. Choosing a source loads its balance, and choosing a target loads
 * its balance and the credit info; the subscribers write the results into the observable fields
 * and the shared transferRequest. submit checks the selections and the amount, then asks for
 * promotion data, and PromocySubscriber completes the request and navigates to OTP confirmation.
 * All Rx subscriptions are collected in one composite that stop clears. The subscriber classes
 * read and write package-private fields here directly.
 */
package com.melsavex.lienviet24h.withdrawbank;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransferAccountsRequest;
import com.melsavex.lienviet24h.ui.main.linkcard.bank.LinkCardBankFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class WithdrawBankPresenter implements WithdrawBankContract {
  // pending subscriptions
  private CompositeSubscription subscriptions;
  // api service
  private ApiGateway transactionService;
  // database provider
  private ChapterRepository localDataStore;

  // source list
  SourceMoneyAdapter sourceAdapter;
  // target list
  SourceMoneyAdapter targetAdapter;

  /**
   * Package-private because PromocySubscriber copies this account into transferRequest. It stays
   * null until the source spinner reports a selection.
   */
  TransferAccount selectedSource = null;
  private TransferAccount selectedTarget = null;

  public ObservableField<String> title;
  /**
   * Holds the available balance as text. PromocySubscriber parses it for the funds check, and
   * selectSource resets it to an empty string.
   */
  public ObservableField<String> sourceBalance;
  public ObservableField<String> targetBalance;
  public ObservableField<String> amount;
  public ObservableField<SourceMoneyAdapter> sourceAdapterBinding;
  public ObservableField<SourceMoneyAdapter> targetAdapterBinding;

  /**
   * targetVisible and noTargetVisible are set by SourceAccountsSubscriber, depending on whether
   * any target account exists. Nothing here resets them.
   */
  public ObservableBoolean targetVisible;
  public ObservableBoolean noTargetVisible;
  public ObservableBoolean submitEnabled;
  /**
   * sourceLoading and targetLoading are false while a balance request is pending, and their
   * subscribers set them back to true on success or failure.
   */
  public ObservableBoolean sourceLoading;
  public ObservableBoolean targetLoading;

  private ServiceMenuItem categoryItem;
  String categoryCode;

  /**
   * Built up across several calls. CreditInfoSubscriber sets the credit name and number, then
   * PromocySubscriber fills in the rest and serializes it.
   */
  TransactionDetail transferRequest = new TransactionDetail();
  // time of the last accepted submit click
  private long lastClickTime = 0L;

  // location info
  String locationCode = "PGD";
  /**
   * Defaults passed to the location screen unless LocationSubscriber finds stored values.
   */
  long locationDistance = 500l;

  // view related instances
  Context context;
  WithdrawBankView view;

  /**
   * The item must be non-null because its code is read at once. initialize starts the account
   * request, so the view's showLoading runs during construction.
   */
  WithdrawBankPresenter(Context context, WithdrawBankView view, ServiceMenuItem item) {
    this.context = context;
    this.view = view;
    this.categoryItem = item;
    this.categoryCode = item.getCode();
    initialize();
  }

  /**
   * Precondition: selectedSource is non-null, which selectSource checks before calling this.
   * sourceLoading stays false until SourceBalanceSubscriber sets it back.
   */
  private void loadSourceBalance() {
    sourceLoading.set(false);
    final SourceObjectRequest balanceRequest = new SourceObjectRequest();
    balanceRequest.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
    balanceRequest.getHeader().setCategoryCode(categoryCode);
    balanceRequest.getHeader().setSourceType(selectedSource.getSourceType());
    balanceRequest.getHeader().setSourceId(selectedSource.getSourceId());
    balanceRequest.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
    // Set last, because CacheKeyBuilder receives the request with all its other fields already
    // filled.
    balanceRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, balanceRequest));

    final RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(balanceRequest);
    envelope.setClientHeaderField("getBalanceAmount");

    rx.Subscription balanceSubscription = transactionService.fetchSourceObject(envelope)
        .subscribe(new SourceBalanceSubscriber(this));

    subscriptions.add(balanceSubscription);
  }

  /**
   * The same request as loadSourceBalance, but built from selectedTarget, with the result going to
   * TargetBalanceSubscriber.
   */
  private void loadTargetBalance() {
    targetLoading.set(false);
    final SourceObjectRequest balanceRequest = new SourceObjectRequest();
    balanceRequest.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
    balanceRequest.getHeader().setCategoryCode(categoryCode);
    balanceRequest.getHeader().setSourceType(selectedTarget.getSourceType());
    balanceRequest.getHeader().setSourceId(selectedTarget.getSourceId());
    balanceRequest.setSourceObjectNumber(selectedTarget.getSourceObjectNumber());
    balanceRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, balanceRequest));

    final RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(balanceRequest);
    envelope.setClientHeaderField("getBalanceAmount");

    rx.Subscription balanceSubscription = transactionService.fetchSourceObject(envelope)
        .subscribe(new TargetBalanceSubscriber(this));

    subscriptions.add(balanceSubscription);
  }

  /**
   * Only selectTarget calls this, so credit info is requested only when a target is chosen while a
   * source is already selected. selectedTarget is non-null at that point.
   */
  private void loadCreditInfo() {
    if (selectedSource == null) {
      return;
    }

    final TransferAccountsRequest transferRequest = new TransferAccountsRequest();
    final RequestEnvelope<TransferAccountsRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(transferRequest);
    envelope.getBody().setDebitAccountNo(selectedSource.getSourceObjectNumber());
    envelope.getBody().setCreditNumber(selectedTarget.getSourceObjectNumber());
    envelope.setClientHeaderField("getCorebankCreditInfo");

    rx.Subscription creditSubscription = transactionService.fetchTransferAccounts(envelope)
        .subscribe(new CreditInfoSubscriber(this));
    subscriptions.add(creditSubscription);
  }

  /**
   * The loading indicator shown here is hidden by SourceAccountsSubscriber whether the call
   * succeeds or fails.
   */
  private void loadSourceAccounts() {
    view.showLoading();
    BareRequest contactRequest = new BareRequest();
    RequestEnvelope<BareRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(contactRequest);
    envelope.getBody().getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
    envelope.getBody().getHeader().setCategoryCode(categoryCode);
    envelope.setClientHeaderField("getListSourceAccountLink");

    rx.Subscription contactSubscription = transactionService.fetchBare(envelope)
        .subscribe(new SourceAccountsSubscriber(this));
    subscriptions.add(contactSubscription);
  }

  /**
   * Reads the "PGD_LOCATION" items from local storage. SourceAccountsSubscriber calls this only
   * when the account list has no target.
   */
  final void loadLocations() {
    // get location
    rx.Subscription locationSubscription = localDataStore
        .getItems("PGD_LOCATION").subscribe(new LocationSubscriber(this));
    subscriptions.add(locationSubscription);
  }

  /**
   * Runs once, from the constructor. The adapters and observables are created before
   * loadSourceAccounts is called, because its subscriber writes into them.
   */
  private void initialize() {
    this.subscriptions = new CompositeSubscription();
    // initialize the services
    this.transactionService = ApiGateway.getInstance();
    this.localDataStore = ChapterRepository.getInstance();
    // prepare for adapters
    this.sourceAdapter = new SourceMoneyAdapter(context);
    this.targetAdapter = new SourceMoneyAdapter(context);

    // initialize the binding variables
    this.title = new ObservableField<>();

    // The title uses the item's name and falls back to its title when the name is null or empty.
    if (TextUtils.isEmpty(categoryItem.getName())) {
      this.title.set(categoryItem.getTitle());
    } else {
      this.title.set(categoryItem.getName());
    }

    this.targetBalance = new ObservableField<>();
    this.sourceBalance = new ObservableField<>();
    this.amount = new ObservableField<>();
    this.sourceAdapterBinding = new ObservableField<>();
    this.targetAdapterBinding = new ObservableField<>();
    this.targetVisible = new ObservableBoolean();
    this.noTargetVisible = new ObservableBoolean();
    // Submit starts enabled; updateSubmitEnabled turns it off while the amount is empty.
    this.submitEnabled = new ObservableBoolean(true);
    this.sourceLoading = new ObservableBoolean();
    this.targetLoading = new ObservableBoolean();

    // start loading the data as soon as created
    loadSourceAccounts();
  }

  public void updateSubmitEnabled() {
    if (TextUtils.isEmpty(amount.get())) {
      submitEnabled.set(false);
    } else {
      submitEnabled.set(true);
    }
  }

  @Override
  public void start() {
    // leave it empty
  }

  /**
   * clear unsubscribes every pending request but keeps the composite usable, so later selections
   * can still add new subscriptions.
   */
  @Override
  public void stop() {
    // unsubscribe all pending jobs
    subscriptions.clear();
  }

  public String getHelpType() {
    return this.categoryItem != null ? categoryItem.getHelpType() : null;
  }

  public void goBack() {
    view.goBack();
  }

  public void trackCategory() {
    NavigationHelper.openUserGuide("CATEGORY", this.categoryCode);
  }

  public void openAccountSelect() {
    view.navigateTo(new LinkCardBankFragment(), null);
  }

  /**
   * Example: an accepted click at 5000 ms of elapsed time blocks a click at 5600 ms. The blocked
   * click does not update lastClickTime, so a click at 6100 ms passes. The time is recorded before
   * validation, so a click that fails validation also starts the one-second window.
   */
  public void submit() {
    // to avoid double clicking too fast
    if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
      return;
    }

    lastClickTime = SystemClock.elapsedRealtime();

    if (selectedSource == null) {
      view.showMessage(context.getString(R.string.common_field_required_select,
          context.getString(R.string.deposit_amount_from_lpb_source)));
      return;
    }

    if (selectedTarget == null) {
      view.showMessage(context.getString(R.string.common_field_required_select,
          context.getString(R.string.deposit_amount_from_lpb_acc)));
      return;
    }

    // A blank amount is refused here; an amount that is not blank is passed through
    // FormatUtils.extractDigits before it is sent.
    if (FormatUtils.isBlankString(amount.get())) {
      view.showMessage(context.getString(R.string.common_field_invalid,
          context.getString(R.string.deposit_amount_from_lpb_money)));
      return;
    }

    // fetch the promocy to create transferRequest
    fetchPromocy(FormatUtils.extractDigits(amount.get()));
  }

  /**
   * Passes the current location code and distance to the view; these are either the defaults or
   * the values from LocationSubscriber.
   */
  public void openLocation() {
    final Bundle bundle = new Bundle();
    bundle.putString("pgd-location-code", locationCode);
    bundle.putLong("pgd-location-value", locationDistance);
    view.openLocation(bundle);
  }

  /**
   * The shown balance is cleared first, so the previous account's figure is not kept. A null
   * target only clears it.
   */
  public void selectTarget(TransferAccount target) {
    selectedTarget = target;
    this.targetBalance.set("");

    if (selectedTarget != null) {
      loadTargetBalance();
      loadCreditInfo();
    }
  }

  /**
   * After the clear, PromocySubscriber sees an empty string until the new balance arrives. A null
   * source only clears the balance.
   */
  public void selectSource(TransferAccount source) {
    selectedSource = source;
    this.sourceBalance.set("");

    if (selectedSource != null) {
      loadSourceBalance();
    }
  }

  /**
   * selectedSource is non-null here because submit checks it first. PromocySubscriber hides the
   * loading indicator shown here.
   */
  private void fetchPromocy(String amount) {
    view.showLoading();
    ObjectQuantityRequest quantityRequest = new ObjectQuantityRequest();
    quantityRequest.getHeader().setCategoryCode(categoryCode);
    quantityRequest.getHeader().setSourceType(selectedSource.getSourceType());
    quantityRequest.setAmount(amount);

    final RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(quantityRequest);
    envelope.setClientHeaderField("getPromocy");

    rx.Subscription promocySubscription = this.transactionService.fetchObjectQuantity(envelope)
        .subscribe(new PromocySubscriber(this));
    subscriptions.add(promocySubscription);
  }

  /**
   * A message with no code is always shown. A message with a code is shown only when
   * NavigationHelper.handleBusinessError returns true.
   */
  final void showError(String code, String message) {
    if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
      view.showMessage(message);
    }
  }
}
