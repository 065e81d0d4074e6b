/*
 * Presenter that fetches a card's statement list and a single statement report from the remote
 * repository and hands the results back to the view. Each load checks the network, shows loading,
 * builds a request with a header and a named client header, and wraps it in an envelope. It then
 * subscribes with a dedicated subscriber and keeps the subscription in one shared composite, so
 * stop can cancel pending calls. The subscribers reach back into the view field and into
 * showError.
 */
package com.melsavex.lienviet24h.ui.cardstatement;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.CreditAccountRequest;
import com.melsavex.lienviet24h.request.InvoiceRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class CardStatementPresenterImpl implements CardStatementPresenter {
    private Context context;
    CardStatementView view;
    private String cardNumber;
    private RemoteDataRepository dataManager;
    private CompositeSubscription disposables;
    /**
     * Bound through data binding as the screen title and set once from a string resource.
     */
    public ObservableField<String> title;

    CardStatementPresenterImpl(final Context context, final CardStatementView view, final String cardNumber) {
        this.context = context;
        this.view = view;
        // Holds the value the fragment passes as accountId. It is written as the transaction type
        // in every request header.
        this.cardNumber = cardNumber;
        dataManager = RemoteDataRepository.getInstance();
        disposables = new CompositeSubscription();
        initTitle();
    }

    private void initTitle() {
        title = new ObservableField<>(context.getString(R.string.my_card_statement_title));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes pending loads but leaves the composite usable, so later loads can
            // still be added to it.
            disposables.clear();
        }
    }

    public void loadStatements(final String accountNo) {
        // When offline, the load returns silently, with no loading indicator and no message. The
        // context must be a BaseActivity, or the cast throws.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        CreditAccountRequest request = new CreditAccountRequest();
        request.getHeader().setTransactionType(cardNumber);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is computed only after the transaction type and device id are set, passing
        // the request and the account number.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, accountNo));
        request.setCreditAccount(accountNo);
        RequestEnvelope<CreditAccountRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("inquiryCreditStatementInfo");

        // The subscriber hides loading and forwards either the list or the error. Adding the
        // subscription to the composite lets stop cancel it.
        Subscription subscription = dataManager.getStatementInfos(envelope)
                .subscribe(new StatementListSubscriber(this));
        disposables.add(subscription);
    }

    public void goBack() {
        view.navigateBack();
    }

    public void loadReport(final String id) {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        // This follows the same steps as loadStatements, but it sends the tapped statement's id as
        // the invoice id and uses the report client header.
        view.showLoading();
        InvoiceRequest request = new InvoiceRequest();
        request.getHeader().setTransactionType(cardNumber);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, id));
        request.setInvoiceId(id);
        RequestEnvelope<InvoiceRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("inquiryCreditStatementReport");

        Subscription subscription = dataManager.getInvoice(envelope)
                .subscribe(new StatementReportSubscriber(this));
        disposables.add(subscription);
    }

    final void showError(String code, String message) {
        // A null or empty code always shows the message. A non-empty code goes to
        // handleBusinessError, and its return value decides whether the view still shows the
        // message. For example, a non-empty code that returns false shows nothing.
        boolean needShow = TextUtils.isEmpty(code);
        if (!TextUtils.isEmpty(code)) {
            needShow = NavigationHelper.handleBusinessError(code, message, context);
        }
        if (needShow) {
            view.showMessage(message);
        }
    }
}
