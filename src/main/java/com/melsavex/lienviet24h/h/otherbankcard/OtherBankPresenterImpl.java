/*
 * Drives the payment page. The constructor stores the URL and transaction and loads the page at
 * once. URLs from the web client are matched against a success prefix and an error prefix. On
 * success, the redirect's query string, signed with the transaction id, is sent to fetch the
 * result. On error or back-out, a cancel request is sent. Both subscriptions live in disposables,
 * so stop can unsubscribe them.
 */
package com.melsavex.lienviet24h.h.otherbankcard;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestS;
import com.melsavex.lienviet24h.request.PaymentResultRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class OtherBankPresenterImpl implements BankCardPresenter {

	public ObservableField<String> urlState;
	public ObservableField<String> titleState;

	private String item;

	private ApiGateway bankRepository;
	private rx.subscriptions.CompositeSubscription disposables;

	Context context;
	OtherBankView view;
	PaymentRequest transData;

	OtherBankPresenterImpl(Context context, OtherBankView view, String item, PaymentRequest transData) {
		this.context = context;
		this.view = view;
		this.item = item;
		this.transData = transData;

		init();
	}

	private void init() {
		// Setup continues after this goBack call, so loadPage still runs with the same value.
		if (FormatUtils.isBlankString(item) || transData == null) {
			this.view.goBack();
		}

		bankRepository = ApiGateway.getInstance();
		disposables = new rx.subscriptions.CompositeSubscription();

		urlState = new ObservableField<>(item);
		titleState = new ObservableField<>(context.getString(R.string.recharge_from_domestic_bank_card_screen_napas_title));

		view.loadPage(item);
	}

	public void goBackOnError() {
		view.goBack();
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {
		if (disposables != null) {
			disposables.clear();
		}
	}

	public void cancelTransaction() {
		view.showLoading();

		BaseRequest baseRequest = new BlankRequestS();
		// Only the transaction id is set, on the request header.
		baseRequest.getHeader().setTransId(transData.getTransId());

		RequestEnvelope requestM = new RequestEnvelope<>();
		requestM.setBody(baseRequest);
		requestM.setClientHeaderField("cancelTransactionByUser");

		rx.Subscription subscription = bankRepository.sendCancelTransaction(requestM)
				.subscribe(new CancelTransactionCallback(this));
		disposables.add(subscription);
	}

	public void onUrlChanged(String url) {
		// Prefix matching accepts any query string after the prefix; URLs matching neither prefix
		// are ignored.
		if (url.startsWith("https://ewallet.example/app/index/banknetsuccess")) {
			processBankResult(url);
		} else if (url.startsWith("https://ewallet.example/app/index/bankneterror")) {
			cancelTransaction();
		}
	}

	private void processBankResult(String url) {
		view.showLoading();

		String params = null;
		// A "?" at index 0 or none at all leaves params null, which the checksum below then
		// renders as "null".
		if (url.indexOf("?") > 0) {
			params = url.substring(url.indexOf("?") + 1);
		}

		PaymentResultRequest baseRequest = new PaymentResultRequest();
		baseRequest.getHeader().setCategoryCode(transData.getCategoryCode());
		baseRequest.getHeader().setProductCode(transData.getProductCode());
		baseRequest.getHeader().setSourceType(transData.getSourceType());

		baseRequest.setTransId(transData.getTransId());
		baseRequest.setUrlResponse(params);

		// Example: transaction T1 with query a=1&b=2 gives "T1|a=1&b=2", which CacheKeyBuilder
		// turns into the header signature.
		String checkSum = transData.getTransId() + "|" + params;
		String sign = CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, baseRequest, checkSum);
		baseRequest.getHeader().setSignature(sign);

		RequestEnvelope<PaymentResultRequest> requestM = new RequestEnvelope<>();
		requestM.setClientHeaderField("transferOtherBankToEwallet");
		requestM.setBody(baseRequest);

		rx.Subscription subscription = bankRepository.fetchPaymentResult(requestM)
				.subscribe(new TransferResultCallback(this));
		disposables.add(subscription);
	}

	final void showErrorIfNeeded(String code, String message) {
		// A missing code always shows the message; a coded error shows it only when
		// handleBusinessError returns true. Both notices go back on confirm.
		if (TextUtils.isEmpty(code)) {
			view.showNotice(message, true);
		} else if (NavigationHelper.handleBusinessError(code, message, context)) {
			view.showNotice(message, true);
		}
	}
}
